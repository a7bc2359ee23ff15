/*
 * A composable-content callback that captures every argument of PageContent.show and replays it on
 * each call. The constructor stores all values in fields; invoke takes the composer from its first
 * argument, derives four change-flag ints through x_2.v, and forwards the fields, composer,
 * derived flags and the two extra ints to PageContent.show in one call, returning Unit.
 */
package app.ui.compose;

import java.util.List;

import b0.c0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import u.n1_2;
import v0.d1_2;
import v0.q_2;
import v0.x_2;
import v0.y0_2;
import z.w0_2;

public final class PageScreenContent implements Function2 {
    /**
     * All fields are final and set once; invoke only reads them, so repeated calls pass identical
     * inputs apart from the composer.
     */
    public final String title;
    public final n1_2 scrollState;
    public final y0_2 textState;
    public final y0_2 focusState;
    public final y0_2 errorState;
    public final y0_2 loadingState;
    public final Function0 onDismiss;
    public final w0_2 settings;
    public final String path;
    public final r8.b_2 commitRef;
    public final y0_2 expandedState;
    public final String label;
    public final Function1 onSelect;
    public final y0_2 selectedState;
    public final y0_2 checkedState;
    public final y0_2 pendingState;
    public final y0_2 countState;
    public final d1_2 indexState;
    public final Function0 onRefresh;
    /**
     * The r8.a_2 holders (itemsSource, emptyItems, and later source and source2) are forwarded as
     * they are; this class never calls get() on them.
     */
    public final r8.a_2<?> itemsSource;
    public final c0_2 listState;
    public final r8.a_2<?> emptyItems;
    public final String prefix;
    public final String suffix;
    public final List items;
    public final String message;
    public final y0_2 firstState;
    public final y0_2 secondState;
    public final Function1 onItemClick;
    public final y0_2 hintState;
    public final y0_2 otherState;
    public final r8.b_2 commitRef2;
    public final c0_2 scrollState2;
    public final boolean enabled;
    public final String tag;
    public final y0_2 valueState;
    public final Function0 onLongPress;
    public final Function1 onChange;
    public final r8.a_2<?> source;
    public final Function1 onCancel;
    public final y0_2 s1State;
    public final y0_2 s2State;
    public final y0_2 s3State;
    public final y0_2 s4State;
    public final r8.a_2<?> source2;
    public final y0_2 valueState2;
    /**
     * Raw flag words kept as given; they are transformed through x_2.v on each invoke rather than
     * at construction.
     */
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;
    public final int flagsD;
    /**
     * Passed to PageContent.show unchanged, after the four derived flags.
     */
    public final int extraA;
    public final int extraB;

    /**
     * Parameter order matches both the field list and the argument order in invoke; many
     * neighbours share a type (y0_2, r8.a_2, String, Function1), so swapping two still compiles
     * but silently wires the wrong state or callback.
     */
    public PageScreenContent(String title, n1_2 scrollState, y0_2 textState, y0_2 focusState, y0_2 errorState, y0_2 loadingState, Function0 onDismiss, w0_2 settings, String path, r8.b_2 commitRef, y0_2 expandedState, String label, Function1 onSelect, y0_2 selectedState, y0_2 checkedState, y0_2 pendingState, y0_2 countState, d1_2 indexState, Function0 onRefresh, r8.a_2<?> itemsSource, c0_2 listState, r8.a_2<?> emptyItems, String prefix, String suffix, List items, String message, y0_2 firstState, y0_2 secondState, Function1 onItemClick, y0_2 hintState, y0_2 otherState, r8.b_2 commitRef2, c0_2 scrollState2, boolean enabled, String tag, y0_2 valueState, Function0 onLongPress, Function1 onChange, r8.a_2<?> source, Function1 onCancel, y0_2 s1State, y0_2 s2State, y0_2 s3State, y0_2 s4State, r8.a_2<?> source2, y0_2 valueState2, int flagsA, int flagsB, int flagsC, int flagsD, int extraA, int extraB) {
        this.title = title;
        this.scrollState = scrollState;
        this.textState = textState;
        this.focusState = focusState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.onDismiss = onDismiss;
        this.settings = settings;
        this.path = path;
        this.commitRef = commitRef;
        this.expandedState = expandedState;
        this.label = label;
        this.onSelect = onSelect;
        this.selectedState = selectedState;
        this.checkedState = checkedState;
        this.pendingState = pendingState;
        this.countState = countState;
        this.indexState = indexState;
        this.onRefresh = onRefresh;
        this.itemsSource = itemsSource;
        this.listState = listState;
        this.emptyItems = emptyItems;
        this.prefix = prefix;
        this.suffix = suffix;
        this.items = items;
        this.message = message;
        this.firstState = firstState;
        this.secondState = secondState;
        this.onItemClick = onItemClick;
        this.hintState = hintState;
        this.otherState = otherState;
        this.commitRef2 = commitRef2;
        this.scrollState2 = scrollState2;
        this.enabled = enabled;
        this.tag = tag;
        this.valueState = valueState;
        this.onLongPress = onLongPress;
        this.onChange = onChange;
        this.source = source;
        this.onCancel = onCancel;
        this.s1State = s1State;
        this.s2State = s2State;
        this.s3State = s3State;
        this.s4State = s4State;
        this.source2 = source2;
        this.valueState2 = valueState2;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
        this.flagsD = flagsD;
        this.extraA = extraA;
        this.extraB = extraB;
    }

    @Override
    public final Object invoke(Object value, Object flags) {
        // The first argument must be a q_2 composer, or this cast throws.
        q_2 composer = (q_2)value;
        // Only flagsA has its lowest bit forced on before x_2.v; e.g. flagsA 6 becomes 7 and 7
        // stays 7, while flagsB to flagsD go in as stored.
        int changedFlags = x_2.v(this.flagsA | 0x1);
        int changedFlags2 = x_2.v(this.flagsB);
        int changedFlags3 = x_2.v(this.flagsC);
        int changedFlags4 = x_2.v(this.flagsD);
        // Arguments are positional: every field in constructor order, then the composer, the four
        // derived flags, then extraA and extraB; keeping this order in step with PageContent.show
        // is what keeps each state bound to its intended parameter.
        PageContent.show(this.title, this.scrollState, this.textState, this.focusState, this.errorState, this.loadingState, this.onDismiss, this.settings, this.path, this.commitRef, this.expandedState, this.label, this.onSelect, this.selectedState, this.checkedState, this.pendingState, this.countState, this.indexState, this.onRefresh, this.itemsSource, this.listState, this.emptyItems, this.prefix, this.suffix, this.items, this.message, this.firstState, this.secondState, this.onItemClick, this.hintState, this.otherState, this.commitRef2, this.scrollState2, this.enabled, this.tag, this.valueState, this.onLongPress, this.onChange, this.source, this.onCancel, this.s1State, this.s2State, this.s3State, this.s4State, this.source2, this.valueState2, composer, changedFlags, changedFlags2, changedFlags3, changedFlags4, this.extraA, this.extraB);
        return Unit.INSTANCE;
    }
}

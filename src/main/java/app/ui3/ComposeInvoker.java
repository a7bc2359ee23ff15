/*
 * Captures every argument of one DialogDisplay.displayDetails call so the call can be replayed
 * later as a two-argument function. The first argument given to invoke is cast to v0.q_2 and
 * becomes the composer. The second must be an Integer, but its value is dropped. The stored
 * changed value, with bit 0 set, goes through v0.x_2.v, while defaults is passed unchanged.
 */
package app.ui3;

import android.content.Context;

import app.nav.NavControllerHolder;
import app.notify.DiffLine;
import app.notify.FileItem;
import app.settings.RemoteSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Map;

public final class ComposeInvoker implements Function2 {

    public final String text;
    public final int value;
    public final DiffLine notifyInfo;
    public final int position;
    public final List items;
    public final String subtitle;
    public final boolean expanded;
    public final h2.r1_2 clipboardRepo;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final String label;
    public final boolean showHeader;
    public final boolean showFooter;
    public final long startTime;
    public final long endTime;
    public final Function0 onConfirm;
    public final Function1 onChange;
    public final boolean editable;
    public final Map extras;
    public final boolean selected;
    public final boolean pinned;
    public final RemoteSource remoteSource;
    public final NavControllerHolder navController;
    public final Context context;
    public final long timestamp;
    public final FileItem fileNodeInfo;
    public final sb.r_2 header;
    public final Function2 content;
    public final sb.r_2 footer;
    /**
     * Flag word whose lowest bit invoke forces on, on every call, before passing it through
     * v0.x_2.v.
     */
    public final int changed;
    /**
     * Passed to displayDetails as its last argument exactly as given.
     */
    public final int defaults;

    /**
     * Parameters map to fields in the same order. The 29 values before i3 are forwarded to
     * displayDetails in that order, followed by the composer and the two flag words.
     */
    public ComposeInvoker(String str, int i, DiffLine notifyInfo, int i2, List list, String str2, boolean z, h2.r1_2 clipboardRepo, Function1 oneArgFunction, Function0 thunk, String str3, boolean z2, boolean z3, long j, long j2, Function0 thunk2, Function1 oneArgFunction2, boolean z4, Map map, boolean z5, boolean z6, RemoteSource remoteSource, NavControllerHolder navControllerHolder, Context context, long j3, FileItem fileInfo, sb.r_2 fourArgFunction, Function2 twoArgFunction, sb.r_2 fourArgFunction2, int i3, int i4) {
        this.text = str;
        this.value = i;
        this.notifyInfo = notifyInfo;
        this.position = i2;
        this.items = list;
        this.subtitle = str2;
        this.expanded = z;
        this.clipboardRepo = clipboardRepo;
        this.onSelect = oneArgFunction;
        this.onDismiss = thunk;
        this.label = str3;
        this.showHeader = z2;
        this.showFooter = z3;
        this.startTime = j;
        this.endTime = j2;
        this.onConfirm = thunk2;
        this.onChange = oneArgFunction2;
        this.editable = z4;
        this.extras = map;
        this.selected = z5;
        this.pinned = z6;
        this.remoteSource = remoteSource;
        this.navController = navControllerHolder;
        this.context = context;
        this.timestamp = j3;
        this.fileNodeInfo = fileInfo;
        this.header = fourArgFunction;
        this.content = twoArgFunction;
        this.footer = fourArgFunction2;
        this.changed = i3;
        this.defaults = i4;
    }

    // Re-invokes the composable with updated changed flags.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.q_2 composer = (v0.q_2) obj;
        ((Integer) obj2).intValue();
        // For example, changed 6 becomes 6 | 1 = 7 and changed 7 stays 7 before v0.x_2.v is
        // applied; the field itself is never altered, so each replay starts from the same value.
        int updatedChanged = v0.x_2.v(this.changed | 1);
        DialogDisplay.displayDetails(this.text, this.value, this.notifyInfo, this.position, this.items, this.subtitle, this.expanded, this.clipboardRepo, this.onSelect, this.onDismiss, this.label, this.showHeader, this.showFooter, this.startTime, this.endTime, this.onConfirm, this.onChange, this.editable, this.extras, this.selected, this.pinned, this.remoteSource, this.navController, this.context, this.timestamp, this.fileNodeInfo, this.header, this.content, this.footer, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}

/*
 * Composes a scaffold from many captured states by wrapping three child lambdas and passing them,
 * with container colors and a scroll object, to ScaffoldHost.scaffold. The first child is a type-0
 * PanelLambda. The second is a NavIconLambda over the ANSI states and event callbacks. The third
 * is an ApiSuccessWithResponseLambda over status, title, error-dialog and request states. Several
 * states are handed to more than one child, so those children see the same objects.
 */
package app.ui2;

import kotlinx.coroutines.CoroutineScope;

import app.core.holder.LanguageRegistry;
import androidx.compose.foundation.lazy.LazyListState;
import fn.OneArgFunction;
import sb.a_2;
import fn.TwoArgFunction;
import kotlin.Unit;
import material.ScaffoldDefaults;
import material.ScaffoldHost;
import material.ScaffoldLocals;
import material.ScaffoldParams;
import material.ScaffoldState;
import androidx.compose.runtime.Composer;
import runtime.FlagHolder;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableState;
import theme.ScaffoldTokens;

public final class ScaffoldLambda implements TwoArgFunction {
    public final LanguageRegistry $scrollBehavior;
    /**
     * Becomes PanelLambda's item provider, so invoking it must yield a DiffableItem.
     */
    public final a_2 $provider;
    /**
     * Given to both the PanelLambda, where it becomes the boolean passed to
     * NavigationHelper.content, and the ApiSuccessWithResponseLambda.
     */
    public final boolean $enabled;
    public final LazyListState $listState;
    public final CoroutineScope $scope;
    /**
     * Shared by the PanelLambda, which reads it as its remote-delete state, and the
     * ApiSuccessWithResponseLambda.
     */
    public final MutableState $messageState;
    /**
     * Reaches PanelLambda as its selection predicate, so it is called with a DiffableItem and must
     * return a Boolean.
     */
    public final OneArgFunction $onApiSuccessWithResponse;
    public final MutableState $showJsonResult;
    /**
     * This state and $ansiEnabledState go to both the NavIconLambda and the
     * ApiSuccessWithResponseLambda.
     */
    public final MutableState $ansiState;
    public final MutableState $ansiEnabledState;
    public final a_2 $onEvent;
    public final a_2 $fullResponse;
    public final a_2 $onApiSuccess;
    public final IntState $statusCodeState;
    public final IntState $statusState;
    public final String $title;
    public final a_2 $onTitleClick;
    public final MutableState $showErrorDialog;
    public final MutableState $errorMessageState;
    public final FlagHolder $errorDialogTitleState;
    public final MutableState $requestMethodState;
    public final MutableState $requestEndpointState;
    public final MutableState $requestBodyTypeState;
    public final MutableState $rawRequestBodyState;
    public final MutableState $rawRequestHeaderState;

    public ScaffoldLambda(LanguageRegistry scrollBehavior, a_2 provider, boolean enabled, LazyListState listState,
            CoroutineScope scope, MutableState messageState, OneArgFunction onApiSuccessWithResponse,
            MutableState showJsonResult, MutableState ansiState, MutableState ansiEnabledState, a_2 onEvent,
            a_2 fullResponse, a_2 onApiSuccess, IntState statusCodeState, IntState statusState, String title,
            a_2 onTitleClick, MutableState showErrorDialog, MutableState errorMessageState,
            FlagHolder errorDialogTitleState, MutableState requestMethodState, MutableState requestEndpointState,
            MutableState requestBodyTypeState, MutableState rawRequestBodyState, MutableState rawRequestHeaderState) {
        this.$scrollBehavior = scrollBehavior;
        this.$provider = provider;
        this.$enabled = enabled;
        this.$listState = listState;
        this.$scope = scope;
        this.$messageState = messageState;
        this.$onApiSuccessWithResponse = onApiSuccessWithResponse;
        this.$showJsonResult = showJsonResult;
        this.$ansiState = ansiState;
        this.$ansiEnabledState = ansiEnabledState;
        this.$onEvent = onEvent;
        this.$fullResponse = fullResponse;
        this.$onApiSuccess = onApiSuccess;
        this.$statusCodeState = statusCodeState;
        this.$statusState = statusState;
        this.$title = title;
        this.$onTitleClick = onTitleClick;
        this.$showErrorDialog = showErrorDialog;
        this.$errorMessageState = errorMessageState;
        this.$errorDialogTitleState = errorDialogTitleState;
        this.$requestMethodState = requestMethodState;
        this.$requestEndpointState = requestEndpointState;
        this.$requestBodyTypeState = requestBodyTypeState;
        this.$rawRequestBodyState = rawRequestBodyState;
        this.$rawRequestHeaderState = rawRequestHeaderState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        // The body runs unless the low two bits of flags equal 2 and the composer allows skipping;
        // otherwise skipToGroupEnd keeps the prior output.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            float barHeight = ScaffoldTokens.scaffoldInset;
            float defaultBarHeight = ScaffoldDefaults.BAR_HEIGHT;
            // Colors are derived from the containerColor of the ScaffoldState read from
            // LOCAL_COLORS in the current composition.
            ScaffoldParams pagerEditorScaffoldColors = ScaffoldDefaults.colors(
                    ((ScaffoldState) composer.consume(ScaffoldLocals.LOCAL_COLORS)).containerColor, composer);
            // The three children fill the scaffold's positional slots with null and 0.0f between
            // them. 3462 is passed as flags and $scrollBehavior as the scroll object, matching the
            // scaffold call in DialogContentLambda.
            ScaffoldHost.scaffold(d1.o_2.d(-1993284993,
                    new PanelLambda(this.$provider, this.$enabled, this.$listState, this.$scope, this.$messageState,
                            this.$onApiSuccessWithResponse, this.$showJsonResult), composer),
                    null, d1.o_2.d(-1217037439,
                            new NavIconLambda(this.$ansiState, this.$ansiEnabledState, this.$onEvent, this.$fullResponse,
                                    this.$onApiSuccess), composer),
                    d1.o_2.d(-2133084246,
                            new ApiSuccessWithResponseLambda(this.$ansiState, this.$statusCodeState, this.$ansiEnabledState,
                                    this.$statusState, this.$enabled, this.$title, this.$onTitleClick, this.$messageState,
                                    this.$showErrorDialog, this.$errorMessageState, this.$errorDialogTitleState,
                                    this.$requestMethodState, this.$requestEndpointState, this.$requestBodyTypeState,
                                    this.$rawRequestBodyState, this.$rawRequestHeaderState), composer),
                    0.0f, null, pagerEditorScaffoldColors, this.$scrollBehavior, composer, 3462);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

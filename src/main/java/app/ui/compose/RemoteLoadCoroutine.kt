/*
 * Suspends while variant runs for the given repo entity, passing it a RemoteOperationLambda that
 * carries every other argument unchanged. Nothing is returned, and the call ends only when variant
 * returns.
 */
package app.ui.compose

import android.content.Context
import app.data.RepoEntity
import r8.RefList as FileTreeHolder
/**
 * Hands the remote operation to [variant], which runs it for [isLoadedState].
 */
suspend fun RemoteLoadCoroutine(
    variant: suspend (RepoEntity, RemoteOperationLambda) -> Unit,
    isLoadedState: RepoEntity,
    isLoading: (Any?) -> Unit,
    categoryIndex: v0.y0_2<Boolean>,
    entries: v0.y0_2<String>,
    currentIndex: String,
    index: (Any?, Any?) -> Unit,
    hasError: v0.y0_2<Boolean>,
    isDeleting: v0.y0_2<Boolean>,
    pendingState: v0.y0_2<Boolean>,
    onRetryRequested: v0.d1_2,
    padding: Context,
    isFocused: v0.y0_2<Boolean>,
    layoutDirection: String,
    coroutineScope: (Any?, Any?) -> Unit,
    position: String,
    focusRequester: FileTreeHolder,
    focusedButton: String,
    isActive: v0.y0_2<String>,
    focusedLabel: v0.y0_2<String>
) {
    // isLoadedState is given to variant directly and is also stored in the lambda, so both refer
    // to the same RepoEntity. Any exception thrown by variant reaches the caller, since nothing
    // here catches it.
    variant.invoke(isLoadedState, RemoteOperationLambda(
        isLoadedState = isLoadedState,
        isLoading = isLoading,
        categoryIndex = categoryIndex,
        entries = entries,
        currentIndex = currentIndex,
        index = index,
        hasError = hasError,
        isDeleting = isDeleting,
        pendingState = pendingState,
        onRetryRequested = onRetryRequested,
        padding = padding,
        isFocused = isFocused,
        layoutDirection = layoutDirection,
        coroutineScope = coroutineScope,
        position = position,
        focusRequester = focusRequester,
        focusedButton = focusedButton,
        isActive = isActive,
        focusedLabel = focusedLabel
    ))
}

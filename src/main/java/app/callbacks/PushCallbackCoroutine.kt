/*
 * Pulls the start, success and error callbacks out of an optional push handle and passes them,
 * with the other arguments, to Libgit2Helper.doPush in that call's parameter order. When
 * pushHandle is null, all three callbacks are passed as null.
 */
package app.callbacks

import app.data.schema.ConfirmCallback
import app.helper.Libgit2Helper
import callback.NotifyCallbacks as PushHandle
import app.settings.RemoteSource
import k6.e_2 as BitmaskValue

suspend fun pushCallbackCoroutine(
    pushHandle: PushHandle?,
    config: BitmaskValue,
    transport: ConfirmCallback,
    repoName: String,
    route: String,
    apiName: String,
    pushOptions: RemoteSource,
    dryRun: Boolean,
    host: String,
    useFlag: Boolean,
    force: Boolean,
    token: String,
    branch: String
) {
    val onStart = pushHandle?.onStart
    val onSuccess = pushHandle?.onSuccess
    val onError = pushHandle?.onError
    Libgit2Helper.doPush(
        onStart,
        config,
        transport,
        repoName,
        route,
        apiName,
        pushOptions,
        onSuccess,
        dryRun,
        host,
        useFlag,
        onError,
        force,
        token,
        branch
    )
}

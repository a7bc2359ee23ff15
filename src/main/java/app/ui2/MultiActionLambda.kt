/*
 * Bundles several unrelated one-argument callbacks into one function object: four captured values
 * plus a case index pick which body `invoke` runs. Each case casts the captures and the incoming
 * argument to the types it expects. It then updates Compose state, writes a settings entry, fills
 * a commit message from a repository, pushes a navigation entry, styles document lines, or
 * forwards everything to a server helper. The secondary constructors reorder their arguments into
 * the four fixed slots and fix the index, so the cases always find their values in the expected
 * positions. If the index and the capture types do not match, the cast fails with a
 * ClassCastException when the callback runs, not when it is built.
 */
package app.ui2

import actions.FileActions
import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.MutableState
import com.catpuppyapp.puppygit.play.pro.R
import com.github.veldevik.core.Commit
import com.github.veldevik.core.Repository
import app.pagecache.DocumentLines
import editor.EditorController
import app.conflict.EditorDisposable
import files.FileRepresentation
import app.helper.Libgit2Helper as GitHelper
import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.ServerConfigBuilder
import io.ktor.server.engine.EmbeddedServerKt
import io.ktor.server.http.content.CompressedFileType
import io.ktor.server.http.content.PreCompressedKt
import io.ktor.server.netty.cio.RequestBodyHandler
import io.ktor.server.netty.http1.NettyHttp1ApplicationResponse
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteReadChannel
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import app.language.Language
import app.data.RepoEntity
import navgraph.RouteDestination
import navgraph.RouteEntry
import navhost.BackStackController
import org.eclipse.tm4e.core.internal.grammar.i_2
import scroll.ScrollController
import app.settings.AppSettings
import settings.StorageKey
import settings.StorageValue
import r8.Ref as CustomState
import r8.RefList as CustomStateList
import app.style.BaseStyles
import text.TextPosition
import textinput.InputValue
import textmate.TextMateToken
import util.ToastHelper
import v0.d1_2

/**
 * 多个单参数回调合并在一个类里，按 caseIndex 分派，四个捕获值按各分支的需要取用。
 */
public class MultiActionLambda(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val fourthCapture: Any?,
    val caseIndex: Int
) : (Any?) -> Any? {

    /**
     * The result is Unit for cases that only change state, whatever the called function returns
     * for cases 6 to 9, and a new EditorDisposable for any index outside 0 to 12.
     */
    override operator fun invoke(it: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val onHashAction = firstCapture as (Any?, Any?) -> Unit
                val selectedState = secondCapture as CustomState
                val firstState = thirdCapture as MutableState<*>
                val secondState = fourthCapture as MutableState<*>
                // The callback receives the current value of selectedState, read at call time,
                // together with a fresh PairCaptureLambda over the two states.
                onHashAction(selectedState.value, PairCaptureLambda(firstState, secondState, 18))
            }
            1 -> {
                val label = firstCapture as String
                val repoState = secondCapture as CustomState
                val nameState = thirdCapture as MutableState<String>
                val extra = fourthCapture as String
                // The argument must be an AppSettings instance; the entry is written into its
                // storage entries.
                val entries = (it as AppSettings).storage.entries
                val name = nameState.value
                val repoId = (repoState.value as RepoEntity).id
                // The key joins the current name text with the repository id, so the same name
                // under two repositories yields two separate keys; both values are read at call
                // time, not construction time.
                entries.put(StorageKey(name, repoId).key(), StorageValue(label, extra))
                Unit
            }
            2 -> {
                val ctx = firstCapture as Context
                val showDialog = secondCapture as MutableState<Boolean>
                val task = thirdCapture as MutableState<Any?>
                val validationReport = fourthCapture as MutableState<Any?>
                val file = it as FileRepresentation
                // Existence is checked on every call; a missing file only shows a toast, leaves
                // all three states untouched, and the dialog stays closed.
                if (!file.fileObject().exists()) {
                    val text = ctx.getString(R.string.file_doesnt_exist)
                    ToastHelper.show(text, "getString(...)", text)
                } else {
                    task.value = file.repo
                    validationReport.value = file.validationReport
                    // The dialog flag is set last so that task and report already hold this file's
                    // values when the dialog appears.
                    showDialog.value = true
                }
                Unit
            }
            3 -> {
                val context = firstCapture as Context
                val selectedItems = secondCapture as CustomStateList
                val firstState = thirdCapture as MutableState<*>
                val secondState = fourthCapture as MutableState<*>
                val actualFile = it as FileRepresentation // 实际的被操作的文件
                // The single file is wrapped in a one-element list, so the same path handles
                // single and multiple selections.
                FileActions.performFileAction(
                    context,
                    firstState,
                    selectedItems,
                    secondState,
                    listOf(actualFile),
                    false
                )
                Unit
            }
            4 -> {
                val selectedRepos = firstCapture as CustomStateList
                val showConfirm = secondCapture as MutableState<Boolean>
                val repoNames = thirdCapture as MutableState<String>
                val showList = fourthCapture as MutableState<Boolean>
                val expectDelRepos = it as List<*>

                // For repositories named A and B the builder holds "A, B, ", which becomes "A, B";
                // an empty list yields an empty string.
                val builder = StringBuilder()
                for (i in 0 until expectDelRepos.size) {
                    val repo = expectDelRepos.getOrNull(i)
                    if (repo != null) {
                        builder.append((repo as RepoEntity).repoName)
                        builder.append(", ")
                    }
                }

                // 去掉末尾多余的分隔符
                repoNames.value = builder.removeSuffix(", ").toString()

                // The selection is cleared and then refilled, so it mirrors the argument exactly;
                // null elements are skipped in the name text but are still added here.
                selectedRepos.value.clear()
                selectedRepos.value.addAll(expectDelRepos)

                showList.value = false
                // The list is hidden before the confirmation is shown, so only one of them is
                // visible at a time.
                showConfirm.value = true
                Unit
            }
            5 -> {
                val loadingFlag = firstCapture as i_2
                val commitMsg = secondCapture as CustomState
                val checkedState = thirdCapture as MutableState<Boolean>
                val repoPath = fourthCapture as String
                val checked = it as Boolean

                // 只有 commit msg 为空时才填充
                if (checked && !(loadingFlag.s() as Boolean) && (commitMsg.value as InputValue).annotated.text.length == 0) {
                    // The flag is set before the repository is opened, so a second toggle while
                    // this one runs does not pass the check above.
                    loadingFlag.A(true)

                    // 打开仓库或读取提交失败时忽略
                    runCatching {
                        // `use` closes the repository even when an exception is thrown, and
                        // runCatching then discards that exception.
                        Repository.open(repoPath).use { repo ->  // repo自动关闭
                            var msg = ""
                            val headResult = GitHelper.getHeadCommit(repo)
                            if (!headResult.hasError()) {
                                val commit = headResult.data as Commit?
                                if (commit != null) {
                                    val message = commit.message()
                                    if (message != null) {
                                        msg = message
                                    }
                                }
                            }

                            // 填充commit msg
                            commitMsg.value = InputValue(6, 0L, msg)
                        }
                    }
                }
                // The checkbox state is updated whether or not the message was filled, and also
                // when filling failed.
                checkedState.value = checked
                Unit
            }
            // Cases 6 to 9 pass the four captures and the cast argument straight through and
            // return the callee's result.
            6 -> EmbeddedServerKt.g(
                firstCapture as CoroutineScope,
                secondCapture as CoroutineContext,
                thirdCapture as List<*>,
                fourthCapture as (Any?) -> Any?,
                it as ServerConfigBuilder
            )
            // Here the function sits in the first slot and the scope in the second, which is how
            // the constructor taking a scope, a context, a list and an action stores them.
            7 -> EmbeddedServerKt.e(
                secondCapture as CoroutineScope,
                thirdCapture as CoroutineContext,
                fourthCapture as List<*>,
                firstCapture as (Any?, Any?) -> Any?,
                it as ServerConfigBuilder
            )
            8 -> PreCompressedKt.g(
                firstCapture as String,
                secondCapture as ApplicationCall,
                thirdCapture as String,
                fourthCapture as (Any?) -> Any?,
                it as CompressedFileType
            )
            9 -> NettyHttp1ApplicationResponse.c(
                firstCapture as ByteChannel,
                secondCapture as RequestBodyHandler,
                thirdCapture as ByteReadChannel,
                fourthCapture as NettyHttp1ApplicationResponse,
                it as Throwable?
            )
            10 -> {
                val navigated = firstCapture as Ref.BooleanRef
                val controller = secondCapture as BackStackController
                val destination = thirdCapture as RouteDestination
                val args = fourthCapture as Bundle?

                val entry = it as RouteEntry
                // The flag is set before the push, so it is already true even if pushEntry throws.
                navigated.element = true
                controller.pushEntry(destination, args, entry, emptyList())
                Unit
            }
            11 -> {
                val lineNumbers = firstCapture as List<Int>
                val targetLines = secondCapture as DocumentLines
                val stylesList = thirdCapture as List<*>
                val sourceLines = fourthCapture as DocumentLines
                val baseStyles = it as BaseStyles

                // 从大到小处理行号
                val sortedLineNumbers = lineNumbers.sortedDescending()
                // For line numbers [2, 7, 4] the order becomes [7, 4, 2], and lastIndex is 2.
                val lastIndex = sortedLineNumbers.size - 1
                sortedLineNumbers.forEachIndexed { index, lineNumber ->
                    targetLines.styleLine(stylesList, baseStyles, lineNumber, true, sourceLines, true)
                    // hasNext is false only for the last, smallest line number, so only that call
                    // is told no more lines follow.
                    val hasNext = index != lastIndex
                    targetLines.styleLineRange(
                        stylesList,
                        baseStyles,
                        hasNext,
                        sourceLines.lines[lineNumber].data.line.text,
                        IntRange(lineNumber, lineNumber),
                        sourceLines
                    )
                }
                Unit
            }
            12 -> {
                val language = firstCapture as Language
                val startPosition = secondCapture as TextPosition
                val endPosition = thirdCapture as TextPosition
                val styleName = fourthCapture as String
                val token = it as TextMateToken
                // The token's style is applied between the two captured positions under the
                // captured style name.
                language.getStyler().applyStyle(startPosition, endPosition, styleName, token)
                Unit
            }
            else -> {
                // Any index not matched above lands here and returns a new EditorDisposable
                // instead of Unit.
                val firstState = firstCapture as d1_2
                val controller = secondCapture as EditorController
                val scrollController = thirdCapture as ScrollController
                val secondState = fourthCapture as d1_2
                EditorDisposable(firstState, controller, scrollController, secondState)
            }
        }
    }

    /**
     * Stores the values as (context, selectedItems, firstState, secondState) with index 3, which
     * matches the order in which case 3 reads them.
     */
    constructor(context: Context, firstState: MutableState<*>, selectedItems: CustomStateList, secondState: MutableState<*>) : this(context, selectedItems, firstState, secondState, 3)

    /**
     * The dialog flag moves to the second slot and task and report follow it, matching case 2.
     */
    constructor(ctx: Context, task: MutableState<*>, validationReport: MutableState<*>, showDialog: MutableState<*>) : this(ctx, showDialog, task, validationReport, 2)

    /**
     * The action is placed first, as case 7 expects.
     */
    constructor(scope: CoroutineScope, context: CoroutineContext, list: List<*>, action: (Any?, Any?) -> Any?) : this(action, scope, context, list, 7)

    /**
     * Puts showConfirm second and repoNames third, so (S, N, L, C) is stored as (S, C, N, L) for
     * case 4.
     */
    constructor(selectedRepos: CustomStateList, repoNames: MutableState<*>, showList: MutableState<*>, showConfirm: MutableState<*>) : this(selectedRepos, showConfirm, repoNames, showList, 4)

    /**
     * The label goes first and the name state third, matching how case 1 builds its key and value.
     */
    constructor(nameState: MutableState<*>, repoState: CustomState, label: String, extra: String) : this(label, repoState, nameState, extra, 1)
}

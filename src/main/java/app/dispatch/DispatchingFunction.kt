/*
 * Picks one of thirteen behaviours by the integer `kind` and runs it on the stored `target` and
 * the argument passed to `invoke`. Each branch casts both values to the types it expects, so a
 * `kind` paired with a target or argument of another type throws `ClassCastException` when
 * invoked. Most branches perform a side effect and return `VoidResult.INSTANCE`. Kind 0 returns a
 * page state, kind 11 returns a resolved value, and the fallback branch returns a text line. The
 * secondary constructor fixes `kind` at 12, which lands in that fallback branch.
 */
package app.dispatch

import d5.Database
import db.c0_2 as VoidResult
import f1.InvalidatableNode
import g9.StringConcat
import id.DatabaseHolder
import java.io.IOException
import kotlinx.coroutines.CancellationException
import mc.ClassDescriptorBuilder
import app.util2.CommonUtils
import app.util2.appendAndClose
import oc.TripleSerializer
import org.eclipse.tm4e.core.internal.grammar.i_2
import q.ObjectSet
import storage.journal.DiskLruCache
import fn.OneArgFunction
import t1.ContentSource
import app.style.MultiCallback
import v0.CompositionHost
import v0.FloatState
import v0.IntState
import v0.LongState
import v0.r1_2 as RecomposerPhase
import v0.RecomposerState
import v0.ValueState
import v2.RequestResolver
import v2.ResolveRequest
import app.ime.CodePointEditCommand
import app.ime.CommitTextCommand
import app.ime.DeleteAllCommand
import app.ime.EditCommand
import app.ime.FinishComposingTextCommand
import app.ime.RangeEditCommand
import app.ime.SetComposingRegionCommand
import app.ime.SetComposingTextCommand
import app.ime.SetSelectionCommand

/** Runs one of several callbacks on [target], selected by [kind]. */
class DispatchingFunction(val target: Any?, val kind: Int) : OneArgFunction {
    // Describes an edit command, marking it when it is the current one.
    constructor(command: EditCommand, grammar: i_2) : this(command, 12)

    /**
     * Only kinds 0 to 11 have their own branch; any other value, 12 included, is treated as the
     * edit-command description.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val content = target as ContentSource?
            val `object` = arg as PageState

            // A `PageEntry` is rebuilt around the target content when that content is non-null,
            // otherwise returned as is; every other state, `StaticPageEntry` included, passes
            // through unchanged.
            if (`object` is PageEntry) {
                if (content != null) PageEntry(content) else `object`
            } else if (`object` is StaticPageEntry) {
                `object`
            } else {
                `object`
            }
        }
        1 -> {
            val serializer = target as TripleSerializer
            val ctx = arg as ClassDescriptorBuilder
            // Elements are added as first, second and third, so their indices in the descriptor
            // are 0, 1 and 2 in that order.
            ClassDescriptorBuilder.addElement(ctx, "first", serializer.firstSerializer.descriptor)
            ClassDescriptorBuilder.addElement(ctx, "second", serializer.secondSerializer.descriptor)
            ClassDescriptorBuilder.addElement(ctx, "third", serializer.thirdSerializer.descriptor)
            VoidResult.INSTANCE
        }
        2 -> {
            val cache = target as DiskLruCache
            val e = arg as IOException
            // The exception is not inspected; any I/O failure only marks the cache closed.
            cache.closed = true
            VoidResult.INSTANCE
        }
        3 -> {
            val holder = target as DatabaseHolder
            val db = arg as Database
            holder.database = db
            VoidResult.INSTANCE
        }
        4 -> {
            (target as CompositionHost).observe(arg)
            VoidResult.INSTANCE
        }
        5 -> {
          val recomposer = target as RecomposerState
          val e = arg as Throwable?
          val cause = CancellationException("Recomposer effect job completed", e)
          // Holding `stateLock` makes the runner-job check and the state changes one step for any
          // other code that takes the same lock.
          synchronized(recomposer.stateLock) {
            val job = recomposer.runnerJob
            // With a running job the phase moves to ShuttingDown, the job is cancelled with a
            // cause wrapping `e`, and a completion callback is registered. Without a job there is
            // nothing to wait for, so the cause is stored and the phase goes straight to ShutDown.
            if (job != null) {
              recomposer.stateFlow.value = RecomposerPhase.ShuttingDown
              job.cancel(cause)
              recomposer.pendingTask = null
              job.invokeOnCompletion(MultiCallback(4, recomposer, e) as (Throwable?) -> Unit)
            } else {
              recomposer.closeCause = cause
              recomposer.stateFlow.value = RecomposerPhase.ShutDown
            }
          }
          VoidResult.INSTANCE
        }
        6 -> {
            (target as FloatState).setFloat(arg as Float)
            VoidResult.INSTANCE
        }
        7 -> {
            (target as IntState).setInt(arg as Int)
            VoidResult.INSTANCE
        }
        8 -> {
            (target as LongState).setLong(arg as Long)
            VoidResult.INSTANCE
        }
        9 -> {
            (target as ValueState).value = arg
            VoidResult.INSTANCE
        }
        10 -> {
            val set = target as ObjectSet

            // Invalidatable nodes get `invalidate(4)` before insertion; values of any other type
            // are added unchanged.
            if (arg is InvalidatableNode) {
                arg.invalidate(4)
            }
            set.add(arg)
            VoidResult.INSTANCE
        }
        11 -> {
            // The request is copied with its first field replaced by null and the rest kept, and
            // only the `value` of the result is returned.
            val request = arg as ResolveRequest
            (target as RequestResolver).resolve(
                ResolveRequest(null, request.color, request.primaryValue, request.secondaryValue, request.extra)
            ).value
        }
        else -> {
            val current = target as EditCommand
            val command = arg as EditCommand

            // The prefix checks identity, not equality: the command that is the same instance as
            // `target` gets " > ", and every other command gets three spaces so the lines stay
            // aligned.
            val builder = StringConcat.newBuilder(if (current === command) " > " else "   ")
            val subStr = when (command) {
                is CommitTextCommand -> {
                    // Only the text length is written, never the committed text itself.
                    val text = StringBuilder("CommitTextCommand(text.length=")
                    text.append(command.text.content.length)
                    text.append(", newCursorPosition=")
                    CommonUtils.appendAndClose(text, command.newCursorPosition, ')')
                }
                is SetComposingTextCommand -> {
                    val text = StringBuilder("SetComposingTextCommand(text.length=")
                    text.append(command.text.content.length)
                    text.append(", newCursorPosition=")
                    CommonUtils.appendAndClose(text, command.newCursorPosition, ')')
                }
                is SetComposingRegionCommand -> command.toString()
                is RangeEditCommand -> command.toString()
                is CodePointEditCommand -> command.toString()
                is SetSelectionCommand -> command.toString()
                is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                is DeleteAllCommand -> "DeleteAllCommand()"
                else -> "Unknown EditCommand: " + (command::class.simpleName ?: "{anonymous EditCommand}")
            }
            // The result is the prefix followed by the command description, for example " >
            // DeleteAllCommand()".
            builder.append(subStr).toString()
        }
    }
}

/*
 * Builds one value from a single RemoteSource, chosen by the opcode. Most opcodes pass one of the
 * model's fields, or a field of its details, to v0.x_2.n. Opcodes 14 and 15 wrap details.size or
 * details.count in a new v0.d1_2. Opcodes 1, 22 and the default return RepoModelResolver.resolve
 * applied to the whole model.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import resolver.RepoModelResolver;
import source.RemoteSource;

public final class RepoModelAccessor implements Function0 {
    /**
     * The model's fields are read when invoke runs, not at construction, so each call reflects the
     * field values at that moment.
     */
    public final RemoteSource repoModel;
    public final int opcode;

    public RepoModelAccessor(int opcode, RemoteSource repoModel) {
        this.opcode = opcode;
        this.repoModel = repoModel;
    }

    @Override
    public final Object invoke() {
        Object state;
        switch (this.opcode) {
            case 0: {
                // Opcodes 0, 7 to 9, 17, 19 to 21, 24, 27 and 28 all read repoModel.value. They
                // differ only in which opcode the caller chose.
                state = v0.x_2.n(repoModel.value);
                return state;
            }
            case 1: {
                Object module = RepoModelResolver.resolve(this.repoModel);
                return module;
            }
            case 2: {
                state = v0.x_2.n(repoModel.filter);
                return state;
            }
            case 3: {
                state = v0.x_2.n(repoModel.order);
                return state;
            }
            case 4: {
                state = v0.x_2.n(repoModel.target);
                return state;
            }
            case 5: {
                state = v0.x_2.n(repoModel.scope);
                return state;
            }
            case 6: {
                state = v0.x_2.n(repoModel.range);
                return state;
            }
            case 7: {
                state = v0.x_2.n(repoModel.value);
                return state;
            }
            case 8:
                state = v0.x_2.n(repoModel.value);
                return state;

            case 9:
                state = v0.x_2.n(repoModel.value);
                return state;

            case 10: {
                // Opcodes 10 to 16 and 18 read through repoModel.details, so a null details field
                // throws NullPointerException here instead of giving a null result.
                state = v0.x_2.n(repoModel.details.mode);
                return state;
            }
            case 11: {
                state = v0.x_2.n(repoModel.details.kind);
                return state;
            }
            case 12: {
                state = v0.x_2.n(repoModel.details.option);
                return state;
            }
            case 13: {
                state = v0.x_2.n(repoModel.details.choice);
                return state;
            }
            case 14:
                // Unlike the other details reads, size here and count in case 15 go into a new
                // v0.d1_2 rather than through v0.x_2.n.
                return new v0.d1_2(repoModel.details.size);

            case 15: {
                state = new v0.d1_2(repoModel.details.count);
                return state;
            }
            case 16: {
                state = v0.x_2.n(repoModel.details.setting);
                return state;
            }
            case 17: {
                state = v0.x_2.n(repoModel.value);
                return state;
            }
            case 18: {
                state = v0.x_2.n(repoModel.details.style);
                return state;
            }
            case 19:
                return v0.x_2.n(repoModel.value);
            case 20:
                return v0.x_2.n(repoModel.value);
            case 21:
                return v0.x_2.n(repoModel.value);
            case 22:
                return RepoModelResolver.resolve(repoModel);
            case 23:
                return v0.x_2.n(repoModel.status);
            case 24:
                return v0.x_2.n(repoModel.value);
            case 25:
                // Opcodes 25 and 26 repeat the scope and range reads of opcodes 5 and 6.
                return v0.x_2.n(repoModel.scope);
            case 26:
                return v0.x_2.n(repoModel.range);
            case 27:
                return v0.x_2.n(repoModel.value);
            case 28:
                return v0.x_2.n(repoModel.value);
            // Any opcode outside 0 to 28 resolves the whole model, the same as opcodes 1 and 22.
            default: {
                state = RepoModelResolver.resolve(repoModel);
                return state;
            }
        }
    }
}

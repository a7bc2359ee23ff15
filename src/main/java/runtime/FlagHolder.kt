package runtime

/** The single-value state holder under the name the API page imports; [r8.b_2] implements it. */
interface FlagHolder<T> : app.state.CommitRef<T>

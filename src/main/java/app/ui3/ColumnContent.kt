package app.ui3

/** The shared column on [modifier], arranged by [arrangement] and aligned by [alignment]: ContentLambda's layout. */
fun ColumnContent(modifier: h1.r_2, arrangement: z.h, alignment: h1.h, composer: v0.q_2, changed: Int) {
    ContentLambda(modifier, arrangement, alignment).invoke(composer, changed)
}

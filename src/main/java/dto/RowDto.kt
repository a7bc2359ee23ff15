package dto

/** A row of the edited list, as its row views are handed it. */
class RowDto {
    /** The line the row stands for, where the code editor opens on it. */
    @JvmField var lineNum: Int = 0
}

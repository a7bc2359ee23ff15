package dto

/** A row of the edited list, as its row views are handed it. */
class RowDto

package dto

/** An entry of a picked list, as its rows and their actions are handed it. */
class EntryDto

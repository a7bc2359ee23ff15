package dto

/** A record of an edited list, as its rows and their actions are handed it. */
class RecordDto

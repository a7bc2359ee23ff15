package dto

/** An item of an edited list, as its change callbacks pass it. */
class ItemDto

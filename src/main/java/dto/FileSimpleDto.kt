package dto

/** A file as the api lists it. */
class FileSimpleDto {
    var name = ""
    var fullPath = ""
    var isFile = false
    var size = 0L
    var createTime = 0L
    var lastModifiedTime = 0L
}

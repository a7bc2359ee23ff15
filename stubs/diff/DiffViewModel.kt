// Stands in for the diff screen's view model: its services.
package diff

import prefs.LazyHolder

class DiffViewModel(@JvmField val services: Services) {
    class Services(@JvmField val filterProvider: LazyHolder)
}

package app.ui

/**
 * A min-heap of long values. [push] returns a handle for the value that stays
 * valid while the value moves inside the heap.
 */
class IntLongHeap {
  @JvmField var size = 0
  @JvmField var freeHead = 0
  @JvmField var keys: Any? = null
  @JvmField var values: Any? = null

  // Maps handles to heap slots; unused handles chain into a free list.
  @JvmField var links: Any? = null

  fun push(entry: Long): Int {
    val required = size + 1
    val currentKeys = keys as LongArray
    val capacity = currentKeys.size
    if (required > capacity) {
      // Storage doubles when full. For example, a capacity of 4 holding 4 keys grows to 8 on the
      // next push.
      val newKeys = LongArray(capacity * 2)
      val newValues = IntArray(capacity * 2)
      currentKeys.copyInto(newKeys, 0, 0, currentKeys.size)
      (values as IntArray).copyInto(newValues)
      keys = newKeys
      values = newValues
    }

    // The new key goes into the first free heap slot at the end, and size grows by one.
    val handle = size++
    val linkCapacity = (links as IntArray).size
    if (freeHead >= linkCapacity) {
      // New link cells hold i + 1, so unused handles form a chain. The copy then overwrites the
      // cells that are already in use.
      val newLinks = IntArray(linkCapacity * 2) { it + 1 }
      (links as IntArray).copyInto(newLinks)
      links = newLinks
    }

    val nextFree = freeHead
    val currentLinks = links as IntArray
    // Takes the head of the free chain as the new handle and advances the head to the next free
    // handle.
    freeHead = currentLinks[nextFree]
    val heapKeys = keys as LongArray
    heapKeys[handle] = entry
    (values as IntArray)[handle] = nextFree
    currentLinks[nextFree] = handle

    var i = handle
    while (i > 0) {
      // Parent index. For example, slot 4 gives (5 >> 1) - 1 = 1, and slot 2 gives 0.
      val parent = (i + 1 shr 1) - 1
      // Stops when the parent is not larger, so equal keys are never reordered.
      if (heapKeys[parent] <= entry) break
      swap(parent, i)
      i = parent
    }
    // Returns the handle, not the heap slot, which changes as entries are swapped.
    return nextFree
  }

  fun swap(
    a: Int,
    b: Int,
  ) {
    val keys = this.keys as LongArray
    val values = this.values as IntArray
    val links = this.links as IntArray

    val k = keys[a]
    keys[a] = keys[b]
    keys[b] = k

    val v = values[a]
    values[a] = values[b]
    values[b] = v

    // After values are swapped, the moved handles are repointed to their new slots.
    links[values[a]] = a
    links[values[b]] = b
  }
}

// Stands in for androidx.compose.foundation's AnchoredDragFinishedSignal: cancels a running anchored drag.
package s0

class c_2 : java.util.concurrent.CancellationException("Anchored drag finished")

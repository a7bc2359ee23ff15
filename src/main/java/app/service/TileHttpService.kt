/*
 * Shows and toggles the http server from a quick settings tile: while listening it repaints on
 * state broadcasts, and a tap starts or stops the service depending on whether the server runs.
 */
package app.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import app.callbacks.AppContext

/** The quick settings tile that switches the http service; it follows the service's broadcasts. */
class TileHttpService : TileService() {
    companion object {
        @JvmField val updateStateAction: String = app.config.IntentActions.updateTileAction
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without the newState extra shows the tile as off.
            showState(intent.getBooleanExtra("newState", false))
        }
    }

    override fun onStartListening() {
        super.onStartListening()
        // Registered only while listening and paired with the unregister below; the current state
        // is drawn at once, since broadcasts sent while not listening were missed.
        registerReceiver(receiver, IntentFilter(updateStateAction), Context.RECEIVER_NOT_EXPORTED)
        showState(HttpService.isHttpServerRunning())
    }

    override fun onStopListening() {
        unregisterReceiver(receiver)
        super.onStopListening()
    }

    override fun onClick() {
        AppContext.init(this)
        if (HttpService.isHttpServerRunning()) HttpService.stopHttpService(this) else HttpService.startHttpService(this)
    }

    private fun showState(on: Boolean) {
        // qsTile can be null when no tile is bound, and then nothing is drawn.
        val tile = qsTile ?: return
        tile.state = if (on) Tile.STATE_ACTIVE else Tile.STATE_INACTIVE
        tile.updateTile()
    }
}

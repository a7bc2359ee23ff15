package app.ui.refs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

// Placeholders for the stash and reflog routes: issue 28 writes the real pages (StashListScreen.kt,
// RefLogListScreen.kt); drop this file at that merge.

@Composable
fun StashListScreen(navController: NavHostController, repoId: String) {
    Text("Stash: $repoId")
}

@Composable
fun RefLogListScreen(navController: NavHostController, repoId: String) {
    Text("Reflog: $repoId")
}

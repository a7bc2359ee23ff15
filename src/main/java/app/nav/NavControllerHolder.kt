package app.nav

import androidx.navigation.NavHostController
import app.callbacks.AppModel

/** Hands the app's nav controller to pieces built outside the nav host. */
class NavControllerHolder(@JvmField var controller: NavHostController? = AppModel.navController)

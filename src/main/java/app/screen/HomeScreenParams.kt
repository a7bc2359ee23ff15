package app.screen

/** What the home screen was opened with, as the route graph hands it on. */
class HomeScreenParams

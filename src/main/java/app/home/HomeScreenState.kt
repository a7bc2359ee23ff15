package app.home

/** The home screen's state the route graph hands its page. */
class HomeScreenState

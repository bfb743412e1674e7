package app.main

/** Handed to the ad service's config (AppInitializer); the service keeps it as the app's ad view model. */
class AdViewModel

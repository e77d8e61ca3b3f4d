package dk.dallatec.androidutil.logging.banner

/** Parallax Ad: Ad has no content */
class ParallaxEmptyContentAdException: Exception("Empty content ad")

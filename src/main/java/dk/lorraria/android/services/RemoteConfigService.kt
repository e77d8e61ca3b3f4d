package dk.lorraria.android.services

/*
 * Interface for configuring and reading remote config.
 */
interface RemoteConfigService {
    fun configure()
    /**
     * Getters are non-null, so through this interface an absent key cannot be told apart from a
     * stored value.
     */
    fun getBooleanValue(key: String): Boolean
    fun getLongValue(key: String): Long
    fun getStringValue(key: String): String
}

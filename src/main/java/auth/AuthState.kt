package auth

/** State of the HERE SDK authentication of the navigation screen. */
enum class AuthState {
    UNAUTHENTICATED,
    AUTHENTICATING,
    AUTHENTICATED,
}

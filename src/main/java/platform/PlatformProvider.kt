package platform

import android.content.Context
import calveria.ark.assistant.api.token.ITokenProvider
import calveria.ark.assistant.framework.data.token.TokenConfig
import calveria.ark.assistant.framework.data.token.TokenInfo
import calveria.ark.assistant.framework.data.token.TokenProviderType

/**
 * Token provider VoiceAssistantService gives the assistant at initialization. The app holds no
 * account of the assistant's cloud service: no token is given, so the assistant answers with its
 * on-board recognition only.
 */
class PlatformProvider : ITokenProvider {
    var context: Context? = null

    override fun onGetTokenProviderType(): TokenProviderType = TokenProviderType.OAUTH

    override fun onConfigure(config: TokenConfig?): Boolean = true

    override fun onAuthenticate(): TokenInfo? = null

    override fun onRefresh(refreshToken: String?): TokenInfo? = null

    override fun onAbort() {}

    override fun onDestroy() {
        context = null
    }
}

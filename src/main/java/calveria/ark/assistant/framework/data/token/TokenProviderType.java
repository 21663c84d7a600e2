package calveria.ark.assistant.framework.data.token;

/**
 * Kind of token a token provider gives; its ordinal is what the engine receives.
 */
public enum TokenProviderType {
    OAUTH
}

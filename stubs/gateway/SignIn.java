/*
 * Stand-in for the hosted Cognito sign-in page and its OAuth endpoints, for one user:
 * /oauth2/authorize (a sign-in form that redirects to redirect_uri with a code), /oauth2/token
 * (code or refresh token -> access, id and refresh tokens; client checked by Basic auth) and
 * /oauth2/userInfo (Bearer access token -> sub and username). Served by GatewayServer under
 * rootUrl() + "/oauth2/...", so the Cognito domain setting is GatewayServer.rootUrl().
 */
package gateway;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Plays the hosted sign-in for one fixed user whose sub and client credentials are drawn at random
 * on construction. A POST to authorize stores a single-use code tied to its redirect_uri, and
 * token trades that code, or a refresh token it issued, for new tokens. Each token issued goes
 * into a set that isIdToken and userInfo look up.
 */
public final class SignIn {
    private final SecureRandom random = new SecureRandom();
    public final String username;
    private final String password;
    public final String sub;
    public final String clientId;
    public final String clientSecret;

    private final Map<String, String> codes = new ConcurrentHashMap<>();          // code -> redirect_uri
    private final Set<String> accessTokens = ConcurrentHashMap.newKeySet();
    private final Set<String> idTokens = ConcurrentHashMap.newKeySet();
    private final Set<String> refreshTokens = ConcurrentHashMap.newKeySet();

    SignIn(String username, String password) {
        this.username = username;
        this.password = password;
        this.sub = randomId();
        this.clientId = randomId().replace("-", "");
        this.clientSecret = randomId().replace("-", "");
    }

    /** True for an id token this page issued (the API gateway's authorizer check). */
    public boolean isIdToken(String token) {
        // Any id token ever issued passes for the life of this object, because the exp claim is
        // never read, unlike Cognito tokens, which expire.
        return token != null && idTokens.contains(token);
    }

    /** Signs the one user in without the form: issues an id token as /oauth2/token would. */
    public String issueIdToken(String issuer) {
        return token(issuer, "id");
    }

    GatewayServer.Answer handle(GatewayServer.Request request, GatewayServer server) {
        switch (request.path) {
            case "authorize":
                return "POST".equals(request.method) ? authorizePost(request) : authorizeGet(request);
            case "token":
                return token(request, server.rootUrl());
            case "userInfo":
                return userInfo(request);
            default:
                return GatewayServer.Answer.error(404, null, "Not Found");
        }
    }

    /** The hosted page: a user name and password form posting back to authorize. */
    private GatewayServer.Answer authorizeGet(GatewayServer.Request request) {
        return GatewayServer.Answer.html(200, page(request.param("redirect_uri"), request.param("state"), ""));
    }

    private GatewayServer.Answer authorizePost(GatewayServer.Request request) {
        Map<String, List<String>> form = GatewayServer.Request.parseForm(request.bodyText);
        String redirectUri = first(form, "redirect_uri");
        String state = first(form, "state");
        // No client_id or response_type is read and any redirect_uri is accepted, whereas Cognito
        // rejects a redirect_uri not registered for the app client.
        if (!username.equals(first(form, "username")) || !password.equals(first(form, "password"))) {
            return GatewayServer.Answer.html(200, page(redirectUri, state, "Incorrect username or password."));
        }
        String code = randomId();
        codes.put(code, redirectUri == null ? "" : redirectUri);
        String location = redirectUri + (redirectUri.contains("?") ? "&" : "?") + "code=" + code
                + (state == null ? "" : "&state=" + state);
        return GatewayServer.Answer.redirect(location);
    }

    private GatewayServer.Answer token(GatewayServer.Request request, String issuer) {
        String basic = request.header("Authorization");
        String expected = "Basic " + Base64.getEncoder().encodeToString((clientId + ":" + clientSecret).getBytes(StandardCharsets.UTF_8));
        if (!expected.equals(basic)) return oauthError(401, "invalid_client");
        Map<String, List<String>> form = GatewayServer.Request.parseForm(request.bodyText);
        String grantType = first(form, "grant_type");
        JsonObject body = new JsonObject();
        if ("authorization_code".equals(grantType)) {
            String redirectUri = codes.remove(String.valueOf(first(form, "code")));
            if (redirectUri == null || !redirectUri.equals(first(form, "redirect_uri"))) return oauthError(400, "invalid_grant");
            String refresh = randomId();
            refreshTokens.add(refresh);
            body.addProperty("refresh_token", refresh);
        } else if ("refresh_token".equals(grantType)) {
            if (!refreshTokens.contains(String.valueOf(first(form, "refresh_token")))) return oauthError(400, "invalid_grant");
        } else {
            return oauthError(400, "unsupported_grant_type");
        }
        body.addProperty("access_token", token(issuer, "access"));
        body.addProperty("id_token", token(issuer, "id"));
        body.addProperty("token_type", "Bearer");
        body.addProperty("expires_in", 3600);
        return GatewayServer.Answer.json(200, body);
    }

    private GatewayServer.Answer userInfo(GatewayServer.Request request) {
        String bearer = request.header("Authorization");
        if (bearer == null || !bearer.startsWith("Bearer ") || !accessTokens.contains(bearer.substring(7))) {
            return oauthError(401, "invalid_token");
        }
        JsonObject body = new JsonObject();
        body.addProperty("sub", sub);
        body.addProperty("username", username);
        return GatewayServer.Answer.json(200, body);
    }

    /** A JWT-shaped token (unsigned) carrying the user's sub and name. */
    private String token(String issuer, String use) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", sub);
        claims.addProperty("cognito:username", username);
        claims.addProperty("token_use", use);
        claims.addProperty("aud", clientId);
        claims.addProperty("iss", issuer);
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + 3600);
        claims.addProperty("jti", randomId());
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        // The signature part is left empty under alg none, unlike Cognito, which signs its tokens
        // with RS256 keys it publishes.
        String token = b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
        (use.equals("id") ? idTokens : accessTokens).add(token);
        return token;
    }

    private static GatewayServer.Answer oauthError(int code, String error) {
        JsonObject body = new JsonObject();
        body.addProperty("error", error);
        return GatewayServer.Answer.json(code, body);
    }

    private static String first(Map<String, List<String>> form, String key) {
        List<String> values = form.get(key);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    private String randomId() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < b.length; i++) {
            if (i == 4 || i == 6 || i == 8 || i == 10) sb.append('-');
            sb.append(String.format("%02x", b[i]));
        }
        return sb.toString();
    }

    private static String page(String redirectUri, String state, String error) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Sign in</title></head><body>"
                + "<form id=\"signin\" method=\"post\" action=\"authorize\">"
                + "<p>" + escape(error) + "</p>"
                + "<label>Username <input name=\"username\" id=\"username\"></label>"
                + "<label>Password <input name=\"password\" id=\"password\" type=\"password\"></label>"
                + "<input type=\"hidden\" name=\"redirect_uri\" value=\"" + escape(redirectUri) + "\">"
                + (state == null ? "" : "<input type=\"hidden\" name=\"state\" value=\"" + escape(state) + "\">")
                + "<button type=\"submit\">Sign in</button></form></body></html>";
    }

    private static String escape(String s) {
        if (s == null) return "";
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}

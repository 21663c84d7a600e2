/*
 * Login types sent to the server as the loginType value in putUserStatus, each turned into its
 * numeric code through codeOf.
 */
package app.login2;

/**
 * ログイン状態コード
 */
public enum LoginState {
    // ログイン(Bluetoothなし)
    LOGIN_NO_BLUETOOTH(10),
    // ログイン(Bluetoothあり)
    LOGIN_WITH_BLUETOOTH(20),
    // ログアウト
    LOGOUT(30);

    private final int code;

    private LoginState(final int value) {
        code = value;
    }

    /**
     * Static form of getId; a null state throws NullPointerException, so a null manager.loginType
     * in PutUserStatusCallback fails here.
     */
    public static int codeOf(LoginState state) {
        return state.code;
    }

    public int getId() {
        return code;
    }
}

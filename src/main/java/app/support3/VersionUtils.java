/*
 * Compares dotted numeric version strings part by part, parsing each part with Integer.parseInt,
 * so a part that is not a number throws NumberFormatException.
 */
package app.support3;

@SuppressWarnings("unused")
public abstract class VersionUtils {

    //アプリ内のリモートバージョンとの比較
    // current < remote ならtrue
    public static boolean isVersionNewer(final String remote, final String current) {
        // Only the first three parts count, so equal versions return false. If one string runs out
        // first, the remote counts as newer only when it is the longer one and its next part is
        // above 0; for example, remote 1.2.1 against current 1.2 gives true, but 1.2.0 against 1.2
        // gives false.
        boolean isOver = false;
        final String[] split_remote_version = remote.split("\\.", 0);
        final String[] split_current_version = current.split("\\.", 0);

        for (int i = 0; i < 3; i++) {//3回ループし、リモートのバージョンを数値で比較する。

            if (split_remote_version.length < i + 1 || split_current_version.length < i + 1) {
                if (split_remote_version.length > split_current_version.length) {//ドット切りのバージョンが最新のほうが長かったら
                    if (Integer.parseInt(split_remote_version[i]) > 0) {//最新の2つ目以降の数が0より大きかったら
                        //最新のバージョンのほうがドット切りが長い時はその数が0より大きかったら最新のほうが新しい。
                        isOver = true;
                    }
                }
                break;//ループを抜ける。
            }

            final int split_version_int_new = Integer.parseInt(split_remote_version[i]);
            final int split_version_int_old = Integer.parseInt(split_current_version[i]);

            if (split_version_int_new > split_version_int_old) {
                isOver = true;
                break;
            } else if (split_version_int_new < split_version_int_old) {
                isOver = false;
                break;
            }
        }

        return isOver;
    }

    /**
     * Only the major and minor parts are compared with 2.6.2, so the patch part is ignored. For
     * example, 2.5.9 returns true, while 2.6.0 and 2.6.1 return false. A version with fewer than
     * two parts also returns false.
     */
    public static boolean isOlderThan262(final String versionToCheck) {
        //app の version を比較して < version to use の 場合、通信せずにデータを作成する
        String firstVersionToUse = "2.6.2";
        boolean isNew = false;

        final String[] split_current_version = versionToCheck.split("\\.", 0);
        final String[] split_version_to_use = firstVersionToUse.split("\\.", 0);

        if (split_current_version.length < 2 || split_version_to_use.length < 2)
            return false;

        for (int i = 0; i < 2; i++) {//2回ループし、バージョンを数値で比較する。

            final int split_version_to_use_int = Integer.parseInt(split_version_to_use[i]);
            final int split_current_version_int = Integer.parseInt(split_current_version[i]);

            if (split_current_version_int < split_version_to_use_int) {
                isNew = true;
                break;
            }
            if (split_current_version_int > split_version_to_use_int) {
                break;
            }
        }

        return isNew;
    }

}

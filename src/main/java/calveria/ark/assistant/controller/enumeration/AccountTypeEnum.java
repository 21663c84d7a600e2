package calveria.ark.assistant.controller.enumeration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Defines account types.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AccountTypeEnum {
    /**
     * The account type is unknown.
     */
    String UNKNOWN = "UNKNOWN";

    /**
     * The current user is an admin.
     */
    String ADMIN = "ADMIN";

    /**
     * The current user is not an admin.
     */
    String GUEST = "GUEST";
}

/*
 * Enumerates five field naming policies and declares no fields or methods.
 */
package json.naming;

public enum FieldNamingPolicy {
    NO_POLICY,
    IDENTITY,
    CAMEL_CASE,
    PASCAL_CASE,
    LOWER_CASE_WITH_UNDERSCORES,
}

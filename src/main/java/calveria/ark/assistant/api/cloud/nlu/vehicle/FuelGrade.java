package calveria.ark.assistant.api.cloud.nlu.vehicle;

/**
 * FuelGrade is an interface that defines constant values for various fuel grades.
 */
public @interface FuelGrade {
    /**
     * The values are the strings sent; the constant names are not.
     */
    String UNSPECIFIED = "FUEL_GRADE_UNSPECIFIED";
    String REGULAR = "FUEL_GRADE_REGULAR";
    String MIDGRADE = "FUEL_GRADE_MIDGRADE";
    String PREMIUM = "FUEL_GRADE_PREMIUM";
}

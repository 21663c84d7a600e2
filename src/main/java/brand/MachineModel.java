package brand;

/**
 * The look the screens take: the dark standard theme (Black), the light one (White) or the
 * Bimota brand.
 */
public enum MachineModel {
    Black,
    White,
    Bimota
}

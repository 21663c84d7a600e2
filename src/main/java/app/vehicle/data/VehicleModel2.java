/*
 * Lists models, each with a display name and a file name, plus an UNSUPPORTED constant. Several
 * constants share a display name and differ only in their file name. The file name is what tells
 * them apart, and every file name in the list is distinct.
 */
package app.vehicle.data;

public enum VehicleModel2 {

    NINJA_H2_SX_4532("Ninja H2 SX", "Ninja H2 SX 4532"),
    NINJA_H2_SX("Ninja H2 SX", "Ninja H2 SX"),
    NINJA_H2("Ninja H2", "Ninja H2"),
    VERSYS1000("VERSYS 1000", "VERSYS 1000"),
    Z900("Z900", "Z900"),
    Z650_NINJA650("Z650/Ninja650", "Z650 Ninja650"),
    Z_H2("Z H2", "Z H2"),
    NINJA_1000SX("Ninja 1000SX", "Ninja 1000SX"),
    Z_H2_SE("Z H2 SE", "Z H2 SE"),
    NINJA_ZX_10R("Ninja ZX-10R", "Ninja ZX-10R"),
    Z_H2_22("Z H2", "Z H2 2022"),
    Z_H2_SE_22("Z H2 SE", "Z H2 SE 2022"),
    NINJA_ZX_10R2("Ninja ZX-10R", "Ninja ZX-10R2"),
    VERSYS1000_STD("VERSYS 1000 S", "VERSYS 1000 S"),
    VERSYS650("VERSYS 650", "VERSYS 650"),
    NINJA_ZX_25R("Ninja ZX-25R", "Ninja ZX-25R"),
    Z650_NINJA650_23("Z650/Ninja650", "Z650 Ninja650 2023"),
    Z900_23("Z900", "Z900 2023"),
    NINJA_ZX_4R_4400("Ninja ZX-4R", "4400_NinjaZX-4R"),
    NINJA_ZX_6R_8897("Ninja ZX-6R", "8897_NinjaZX-6R"),
    ELIMINATOR_4081("ELIMINATOR", "4081_ELIMINATOR"),
    ELIMINATOR_4084("ELIMINATOR", "4084_ELIMINATOR"),
    HEV_0369("Z/Ninja 7 Hybrid", "Z Ninja 7 Hybrid"),
    EV0321("Z/Ninja e-1", "Z Ninja e-1"),
    VERSYS_1100_2025("VERSYS 1100", "VERSYS 1100 2025"),
    VERSYS_1100_S_2025("VERSYS 1100", "VERSYS 1100 S 2025"),
    NINJA_1100_2025("Ninja 1100SX", "Ninja 1100SX 2025"),
    UNSUPPORTED("", "");


    private final String fileName;
    private final String modelName;
    /**
     * Arguments come as display name and then file name, the reverse of the field order above, so
     * each new constant must follow the same order.
     */
    VehicleModel2(String modelName, String fileName) {
        this.modelName = modelName;
        this.fileName = fileName;
    }
    /**
     * Returns the second constructor argument, the value that is unique for each constant.
     */
    public String getFileName() {
        return fileName;
    }
    public String getModelName() {
        return modelName;
    }



}

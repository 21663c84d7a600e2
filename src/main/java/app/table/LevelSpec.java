/*
 * Builds a fixed table of thirty entries at class initialization, each with a number, outer and
 * inner sizes, an i_2 configuration and a total computed from it. The constructor walks the
 * configuration's block array once and stores the sum, so totalWeight never changes afterwards.
 * Entries sit in LEVELS in ascending order, so entry n is LEVELS[n - 1].
 */
package app.table;

import androidx.appcompat.app.i_2;
import androidx.recyclerview.widget.v0_2;

/**
 * One numbered entry of a fixed table: outer and inner dimensions together with
 * a block configuration and a total derived from that configuration.
 */
public final class LevelSpec {
  /**
   * All entries in order, numbered 1 to 30.
   */
  public static final LevelSpec[] LEVELS = createLevels();

  /**
   * The number starting from 1.
   */
  public final int level;
  /**
   * This field is filled from the outerSize argument. Entries 1 to 24 have square outer and inner
   * sizes; in 25 to 30 both are taller than wide.
   */
  public final int outerWidth;
  public final int outerHeight;
  public final int innerWidth;
  public final int innerHeight;

  public final i_2 config;

  /**
   * Sum over the configured blocks, computed once in the constructor.
   */
  public final int totalWeight;

  public LevelSpec(
      int level, int outerSize, int outerHeight, int innerWidth, int innerHeight,
      i_2 colors) {
    this.level = level;
    this.outerWidth = outerSize;
    this.outerHeight = outerHeight;
    this.innerWidth = innerWidth;
    this.innerHeight = innerHeight;
    this.config = colors;

    int weightSum = 0;

    // colors.c must hold a v0_2 array or the cast throws ClassCastException; each block adds b
    // times (a + c), with a shared by the configuration and c from the block, and an empty array
    // leaves the total at 0.
    for (v0_2 block : (v0_2[]) colors.c) {
      weightSum += block.b * (colors.a + block.c);
    }

    totalWeight = weightSum;
  }

  @Override
  public String toString() {
    // Only the number is printed, so the entry at LEVELS[23] gives "24".
    return String.valueOf(level);
  }

  private static LevelSpec[] createLevels() {
    // this entry has two block groups, so its config is filled in directly
    i_2 level24Config = new i_2();
    level24Config.a = 62;
    // Both blocks share a = 62, so the total is the sum of b * (62 + c) over these two.
    level24Config.c = new v0_2[] {new v0_2(8, 156, 2), new v0_2(2, 155, 2)};

    // Every entry except 24 uses the i_2 constructor with one v0_2 block.
    return new LevelSpec[] {
        new LevelSpec(1, 10, 10, 8, 8, new i_2(5, new v0_2(1, 3, 2))),
        new LevelSpec(2, 12, 12, 10, 10, new i_2(7, new v0_2(1, 5, 2))),
        new LevelSpec(3, 14, 14, 12, 12, new i_2(10, new v0_2(1, 8, 2))),
        new LevelSpec(4, 16, 16, 14, 14, new i_2(12, new v0_2(1, 12, 2))),
        new LevelSpec(5, 18, 18, 16, 16, new i_2(14, new v0_2(1, 18, 2))),
        new LevelSpec(6, 20, 20, 18, 18, new i_2(18, new v0_2(1, 22, 2))),
        new LevelSpec(7, 22, 22, 20, 20, new i_2(20, new v0_2(1, 30, 2))),
        new LevelSpec(8, 24, 24, 22, 22, new i_2(24, new v0_2(1, 36, 2))),
        new LevelSpec(9, 26, 26, 24, 24, new i_2(28, new v0_2(1, 44, 2))),
        new LevelSpec(10, 32, 32, 14, 14, new i_2(36, new v0_2(1, 62, 2))),
        new LevelSpec(11, 36, 36, 16, 16, new i_2(42, new v0_2(1, 86, 2))),
        new LevelSpec(12, 40, 40, 18, 18, new i_2(48, new v0_2(1, 114, 2))),
        new LevelSpec(13, 44, 44, 20, 20, new i_2(56, new v0_2(1, 144, 2))),
        new LevelSpec(14, 48, 48, 22, 22, new i_2(68, new v0_2(1, 174, 2))),
        new LevelSpec(15, 52, 52, 24, 24, new i_2(42, new v0_2(2, 102, 2))),
        new LevelSpec(16, 64, 64, 14, 14, new i_2(56, new v0_2(2, 140, 2))),
        new LevelSpec(17, 72, 72, 16, 16, new i_2(36, new v0_2(4, 92, 2))),
        new LevelSpec(18, 80, 80, 18, 18, new i_2(48, new v0_2(4, 114, 2))),
        new LevelSpec(19, 88, 88, 20, 20, new i_2(56, new v0_2(4, 144, 2))),
        new LevelSpec(20, 96, 96, 22, 22, new i_2(68, new v0_2(4, 174, 2))),
        new LevelSpec(21, 104, 104, 24, 24, new i_2(56, new v0_2(6, 136, 2))),
        new LevelSpec(22, 120, 120, 18, 18, new i_2(68, new v0_2(6, 175, 2))),
        new LevelSpec(23, 132, 132, 20, 20, new i_2(62, new v0_2(8, 163, 2))),
        new LevelSpec(24, 144, 144, 22, 22, level24Config),
        new LevelSpec(25, 8, 18, 6, 16, new i_2(7, new v0_2(1, 5, 2))),
        new LevelSpec(26, 8, 32, 6, 14, new i_2(11, new v0_2(1, 10, 2))),
        new LevelSpec(27, 12, 26, 10, 24, new i_2(14, new v0_2(1, 16, 2))),
        new LevelSpec(28, 12, 36, 10, 16, new i_2(18, new v0_2(1, 22, 2))),
        new LevelSpec(29, 16, 36, 14, 16, new i_2(24, new v0_2(1, 32, 2))),
        new LevelSpec(30, 16, 48, 14, 22, new i_2(28, new v0_2(1, 49, 2))),
    };
  }
}

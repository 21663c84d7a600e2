/*
 * Finds the four corner points of a black shape in a binary image. It starts from a small box
 * around a point, which by default is the image centre, and grows a rectangle outward one side at
 * a time until no side's border line touches black. It then walks short diagonal lines inward from
 * each rectangle corner to the first black pixel. The constructor fixes the starting box and
 * rejects one that is not inside the image. findCorners works only on local copies of the bounds,
 * so repeated calls give the same result, and it uses hasBlackInRange and findEdgePoint for all
 * its pixel tests.
 */
package app.detector;

import com.google.zxing.NotFoundException;

import app.bridge.MathUtils;

import matrix.BitMatrix;

import points.ResultPoint;

public final class CornerLocator {
  /**
   * The image and the starting box bounds are fixed at construction; left, right, top and bottom
   * are inclusive pixel indices.
   */
  public final BitMatrix image;
  public final int left;
  public final int right;
  public final int top;
  public final int bottom;
  public final int width;
  public final int height;

  public CornerLocator(BitMatrix image) throws NotFoundException {
    // Default box of size 10 around the centre: for a 100x80 image, halfSize is 5, so the box
    // spans x 45..55 and y 35..45.
    this(image, 10, image.width / 2, image.height / 2);
  }

  public CornerLocator(BitMatrix image, int initSize, int x, int y) throws NotFoundException {
    this.image = image;
    this.height = image.height;
    this.width = image.width;

    // Integer division, so initSize 10 and 11 both give halfSize 5, and the box spans 2*halfSize+1
    // pixels on each axis.
    int halfSize = initSize / 2;
    this.left = x - halfSize;
    this.right = x + halfSize;
    this.top = y - halfSize;
    this.bottom = y + halfSize;

    // bottom and right must stay strictly below height and width because they are used as
    // inclusive pixel indices; a box touching or crossing any edge is rejected.
    if (this.top < 0 || this.left < 0 || this.bottom >= this.height || this.right >= this.width) {
      throw NotFoundException.INSTANCE;
    }
  }

  public final ResultPoint[] findCorners() throws NotFoundException {
    int currentTop = this.top;
    int currentBottom = this.bottom;
    int currentLeft = this.left;
    int currentRight = this.right;
    // found records that a side ran off the image. Each *Process flag records that its side has
    // met black: the right side uses inProcess, the bottom uses upProcess, the left uses
    // leftProcess and the top uses rightProcess. Until its flag is set, a side keeps moving
    // outward over white lines; after that, it stops at the first all-white line.
    boolean found = false;
    boolean inProcess = false;
    boolean upProcess = false;
    boolean leftProcess = false;
    boolean rightProcess = false;
    // xDelta is set whenever any side grows over a black line, so the outer loop repeats until one
    // full pass over all four sides adds no black.
    boolean xDelta = true;

    // Grow the rectangle outwards until all four borders are white; "found" means it left the image.
    while (xDelta) {
      xDelta = false;
      boolean yDelta = true;

      // Tests the column at currentRight from currentTop to currentBottom. The width check comes
      // before each call, so the column index passed in is always inside the image.
      while ((yDelta || !inProcess) && currentRight < this.width) {
        yDelta = hasBlackInRange(currentTop, currentBottom, currentRight, false);
        if (yDelta) {
          currentRight++;
          xDelta = true;
          inProcess = true;
        } else if (!inProcess) {
          currentRight++;
        }
      }
      // The right side reached the image edge, meaning the shape is not enclosed by white; the
      // search stops and findCorners throws below.
      if (currentRight >= this.width) {
        found = true;
        break;
      }
      yDelta = true;

      // Tests the row at currentBottom across currentLeft..currentRight, using the right bound
      // just found.
      while ((yDelta || !upProcess) && currentBottom < this.height) {
        yDelta = hasBlackInRange(currentLeft, currentRight, currentBottom, true);
        if (yDelta) {
          currentBottom++;
          xDelta = true;
          upProcess = true;
        } else if (!upProcess) {
          currentBottom++;
        }
      }
      if (currentBottom >= this.height) {
        found = true;
        break;
      }
      yDelta = true;

      while ((yDelta || !leftProcess) && currentLeft >= 0) {
        yDelta = hasBlackInRange(currentTop, currentBottom, currentLeft, false);
        if (yDelta) {
          currentLeft--;
          xDelta = true;
          leftProcess = true;
        } else if (!leftProcess) {
          currentLeft--;
        }
      }
      if (currentLeft < 0) {
        found = true;
        break;
      }
      yDelta = true;

      while ((yDelta || !rightProcess) && currentTop >= 0) {
        yDelta = hasBlackInRange(currentLeft, currentRight, currentTop, true);
        if (yDelta) {
          currentTop--;
          xDelta = true;
          rightProcess = true;
        } else if (!rightProcess) {
          currentTop--;
        }
      }
      if (currentTop < 0) {
        found = true;
        break;
      }
    }

    // A side escaped the image, so there is no enclosed shape to take corners from.
    if (found) {
      throw NotFoundException.INSTANCE;
    }

    // Walk diagonals inwards from each corner to the first black point.
    int offset = 1;
    ResultPoint blPoint = null;
    ResultPoint tlPoint = null;
    ResultPoint trPoint = null;
    ResultPoint brPoint = null;
    // The rectangle's width limits the diagonal probes at all four corners, including the top and
    // bottom ones.
    int diff = currentRight - currentLeft;

    // Each pass tries a 45-degree segment across the bottom-left corner, moving further inward as
    // offset grows. At offset 3, it runs from (left, bottom-3) to (left+3, bottom). The first
    // black pixel met becomes the corner point.
    while (blPoint == null && offset < diff) {
      blPoint = findEdgePoint(currentLeft, currentBottom - offset, currentLeft + offset, currentBottom);
      offset++;
    }
    // No black pixel was met within the width, so the corner can't be placed.
    if (blPoint == null) {
      throw NotFoundException.INSTANCE;
    }

    offset = 1;
    while (tlPoint == null && offset < diff) {
      tlPoint = findEdgePoint(currentLeft, currentTop + offset, currentLeft + offset, currentTop);
      offset++;
    }
    if (tlPoint == null) {
      throw NotFoundException.INSTANCE;
    }

    offset = 1;
    while (trPoint == null && offset < diff) {
      trPoint = findEdgePoint(currentRight, currentTop + offset, currentRight - offset, currentTop);
      offset++;
    }
    if (trPoint == null) {
      throw NotFoundException.INSTANCE;
    }

    offset = 1;
    while (brPoint == null && offset < diff) {
      brPoint = findEdgePoint(currentRight, currentBottom - offset, currentRight - offset, currentBottom);
      offset++;
    }
    if (brPoint == null) {
      throw NotFoundException.INSTANCE;
    }

    // max/min/right/left hold the bottom-right, bottom-left, top-right and top-left points
    // respectively.
    float maxX = brPoint.x;
    float minX = blPoint.x;
    float rightX = trPoint.x;
    float leftX = tlPoint.x;
    float maxY = brPoint.y;
    float minY = blPoint.y;
    float rightY = trPoint.y;
    float leftY = tlPoint.y;

    // The side of the image that the bottom-right point falls in chooses between two sets of
    // one-pixel nudges. With width 100 and brPoint.x 40, 40 < 50 takes this branch. Both branches
    // return top-left, bottom-left, top-right, bottom-right, in that order.
    if (maxX < this.width / 2.0F) {
      return new ResultPoint[] {
          new ResultPoint(leftX - 1.0F, leftY + 1.0F),
          new ResultPoint(minX + 1.0F, minY + 1.0F),
          new ResultPoint(rightX - 1.0F, rightY - 1.0F),
          new ResultPoint(maxX + 1.0F, maxY - 1.0F)
      };
    }
    return new ResultPoint[] {
        new ResultPoint(leftX + 1.0F, leftY + 1.0F),
        new ResultPoint(minX + 1.0F, minY - 1.0F),
        new ResultPoint(rightX - 1.0F, rightY + 1.0F),
        new ResultPoint(maxX - 1.0F, maxY - 1.0F)
    };
  }

  /**
   * Returns true at the first black pixel in the inclusive range start..end. With horizontal true,
   * fixed is the row (y) and the loop walks x; otherwise fixed is the column (x) and the loop
   * walks y. If start > end, it returns false.
   */
  public final boolean hasBlackInRange(int start, int end, int fixed, boolean horizontal) {
    if (horizontal) {
      for (int i = start; i <= end; i++) {
        if (this.image.get(i, fixed)) return true;
      }
    } else {
      for (int i = start; i <= end; i++) {
        if (this.image.get(fixed, i)) return true;
      }
    }
    return false;
  }

  /**
   * Samples n points from a toward b, where n is the rounded segment length, and stops before b
   * itself. It returns the first black sample as integer coordinates, or null if none is black.
   * For a=(10,20) and b=(13,17), the length is about 4.24, so n=4 and each step is (0.75,-0.75).
   * The samples start at (10,20), and the next is about (11,19).
   */
  public final ResultPoint findEdgePoint(float aX, float aY, float bX, float bY) {
    float len = MathUtils.distance(aX, aY, bX, bY);
    int n = MathUtils.round(len);
    float dx = (bX - aX) / (float) n;
    float dy = (bY - aY) / (float) n;

    for (int i = 0; i < n; i++) {
      float dxi = (float) i;
      int x = MathUtils.round(dxi * dx + aX);
      int y = MathUtils.round(dxi * dy + aY);
      if (this.image.get(x, y)) {
        return new ResultPoint(x, y);
      }
    }
    return null;
  }
}

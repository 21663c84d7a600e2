/*
 * Static helpers over plain double arrays: invert wraps the array in a la4j matrix, inverts it by
 * Gauss-Jordan elimination and copies the entries back into a new array, while multiply forms a
 * matrix-vector product.
 */
package jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility;

import org.la4j.LinearAlgebra;
import org.la4j.Matrix;

public abstract class MatrixMath {
    public static double[][] invert(double[][] matrix) {
        Matrix inverse = Matrix.from2DArray(matrix).withInverter(LinearAlgebra.GAUSS_JORDAN).inverse();
        // The result takes its size from the input, so the input is expected to be square and
        // invertible for the copy to line up.
        double[][] matrix2 = new double[matrix.length][matrix[0].length];
        for (int row = 0; row < matrix.length; row++) {
            for (int column = 0; column < matrix[row].length; column++) {
                matrix2[row][column] = inverse.get(row, column);
            }
        }
        return matrix2;
    }

    public static double[] multiply(double[][] matrix, double[] vector) {
        double[] result = new double[matrix.length];
        for (int row = 0; row < matrix.length; row++) {
            result[row] = 0.0d;
            for (int column = 0; column < matrix[row].length; column++) {
                // Each entry is the dot product of one row with the vector, e.g. row {1,2} times
                // vector {3,4} gives 1*3+2*4 = 11; the vector must be at least as long as every
                // row.
                result[row] = result[row] + (matrix[row][column] * vector[column]);
            }
        }
        return (double[]) result.clone();
    }
}

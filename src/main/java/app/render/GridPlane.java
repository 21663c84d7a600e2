/*
 * Builds one square ground tile as a textured Rajawali plane and adds it to the renderer's current
 * scene. It answers whether the vehicle marker's x/z position lies on it. Its bounds come from the
 * mesh's current x and z plus half the tile size on each side, packed into ValueRange pairs. The
 * first tile creates the asphalt material and stores it in a static field, so every later tile
 * shares it. Each tile also keeps an eight-slot array for neighbouring tiles.
 */
package app.render;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.material.datepicker.u_2;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import app.login.ValueRange;
import app.marker.MarkerOverlay;
import jp.co.valtenor.mce.rideologytheappV2.R;

import org.rajawali3d.materials.Material;
import org.rajawali3d.materials.textures.ATexture;
import org.rajawali3d.materials.textures.Texture;
import org.rajawali3d.math.vector.Vector3;
import org.rajawali3d.primitives.Plane;
import org.rajawali3d.renderer.Renderer;
import org.rajawali3d.scene.Scene;

/**
 * GridPlaneクラス。
 *
 * テクスチャ付きのグリッド平面（地面）を3D空間に表示するクラス。
 * 車両マーカーとの交差判定と、8方向の隣接タイルへの参照を持つ。
 */
public final class GridPlane {

    /** タイルの平面メッシュ */
    public final Plane mesh;

    /** タイル幅 */
    public final int width;

    /** タイル奥行 */
    public final int height;

    /** レンダラー */
    public final Renderer renderer;

    /** コンテキスト */
    public final Context context;

    /** 方向ごとの隣接タイル配列（8方向） */
    public final GridPlane[] children;

    /** 車両マーカー */
    public final MarkerOverlay vehicle;

    /** コールバック */
    public final u_2 callback;

    /** 全グリッドタイルで共有する地面テクスチャマテリアル */
    public static Material gridMaterial;

    /** インスタンスカウンタ */
    public static int instanceCount;

    /**
     * size is used for both width and height, so every tile is square.
     */
    public GridPlane(Renderer renderer, Context c, MarkerOverlay vehicle, int size, u_2 callback) {
        this.renderer = renderer;
        this.context = c;
        this.width = size;
        this.height = size;

        float width = size;
        float height = size;
        // The plane is built facing Z and then turned 90 degrees about X so it lies flat as a
        // ground surface.
        this.mesh = new Plane(width, height, 1, 1, Vector3.Axis.Z, true, false, 1);
        mesh.rotate(Vector3.Axis.X, 90.0);
        // The texture repeat is fixed from the first tile's size; a tile of 100 gets 100 / 25 = 4
        // repeats on each axis, and later tiles reuse that even with other sizes.
        if (GridPlane.gridMaterial == null) {
            Material material = new Material();
            material.enableLighting(true);
            material.setColorInfluence(0f);
            try {
                if (false) {
                    throw (ATexture.TextureException) null;
                }

                Resources res = this.context.getResources();
                int resId = R.drawable.asphalt;
                // RGB_565 drops alpha and uses 2 bytes per pixel instead of the 4 of ARGB_8888.
                Bitmap.Config config = Bitmap.Config.RGB_565;
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = config;
                Bitmap bitmap = BitmapFactoryInstrumentation.decodeResource(res, resId, options);

                Texture grid_texture = new Texture("grid_texture", bitmap);
                grid_texture.setWrapType(ATexture.WrapType.REPEAT);
                // タイルサイズに応じてテクスチャの繰り返し回数を決める
                float x = this.width / 25.0f;
                float y = this.height / 25.0f;
                grid_texture.setRepeat(x, y);
                material.addTexture(grid_texture);
            } catch (ATexture.TextureException ex) {
                ex.printStackTrace();
            }
            GridPlane.gridMaterial = material;
        }
        this.mesh.setMaterial(GridPlane.gridMaterial);

        Scene scene = this.renderer.getCurrentScene();
        scene.addChild(this.mesh);
        // Counts every constructed tile; nothing shown decrements it.
        GridPlane.instanceCount++;
        this.vehicle = vehicle;
        this.callback = callback;
        // Eight slots, one per CompassDirection value.
        this.children = new GridPlane[8];
    }

    /**
     * 指定した方位の反対方位（180度対岸）を返す。
     *
     * @param d 基準となる方位（LeftUp / Up / RightUp / Left / Right / LeftDown / Down / RightDown）
     * @return 反対方位
     */
    public static CompassDirection opposite(CompassDirection d) {
        // Each direction maps to the one mirrored through the grid centre, such as LeftUp (0) to
        // RightDown (7); applying it twice returns the original.
        switch (d) {
            case LeftUp: return CompassDirection.RightDown;
            case Up: return CompassDirection.Down;
            case RightUp: return CompassDirection.LeftDown;
            case Left: return CompassDirection.Right;
            case Right: return CompassDirection.Left;
            case LeftDown: return CompassDirection.RightUp;
            case Down: return CompassDirection.Up;
            case RightDown: return CompassDirection.LeftUp;
        }
        return null;
    }

    public ValueRange getCenter() {
        // ValueRange min and max are reused here as the center's x and z pair, not as a range.
        ValueRange o = new ValueRange(this.mesh.getX(), this.mesh.getZ());
        return o;
    }

    public ValueRange getSize() {
        ValueRange o = new ValueRange(this.width, this.height);
        return o;
    }

    public ValueRange getXRange() {
        // For a tile centred at x 10 with width 50, the range is 10 - 25 = -15 to 10 + 25 = 35.
        ValueRange o = new ValueRange(getCenter().min - (getSize().min / 2.0d), getCenter().min + (getSize().min / 2.0d));
        return o;
    }

    public ValueRange getYRange() {
        // Uses the centre's z and the tile height, so this "Y" range runs along the world Z axis.
        ValueRange o = new ValueRange(getCenter().max - (getSize().max / 2.0d), getCenter().max + (getSize().max / 2.0d));
        return o;
    }

    /**
     * 車両マーカーのアンカーポイント座標を2Dレンジとして返す。
     *
     * @return 車両X・Z座標をmin/maxに格納したValueRange
     */
    public ValueRange getVehiclePosition() {
        ValueRange o = new ValueRange(this.vehicle.position.x, this.vehicle.position.z);
        return o;
    }

    /**
     * 車両の位置がこのグリッドタイル内にあるかを判定する。
     *
     * @return true=車両位置がタイル内に存在、false=外
     */
    public boolean intersects() {
        boolean xIn = false;
        boolean yIn = false;
        // Both bounds are inclusive, so a vehicle exactly on an edge shared by two tiles
        // intersects both.
        if (getVehiclePosition().min >= getXRange().min && getVehiclePosition().min <= getXRange().max) {
            xIn = true;
        }
        if (getVehiclePosition().max >= getYRange().min && getVehiclePosition().max <= getYRange().max) {
            yIn = true;
        }
        return xIn && yIn;
    }
}

/*
 * Models one map area from the robot: a region given by vertex points, plus string flags that mark
 * it as a forbidden zone, a mop-only ban, or a spot or depth clean. The predicates compare those
 * flags against the constants below. transfromToRect reduces the vertices to an axis-aligned
 * bounding Rect. equals, hashCode and compareTo all build on id, active, forbidType and that Rect,
 * so name, tag and mode never affect equality or ordering.
 */
package com.renvevik.lib_tuya.model.robovac;

import android.graphics.Rect;
import androidx.annotation.NonNull;
import android.text.TextUtils;

import java.util.List;
import java.util.Objects;

public class Area implements Comparable<Area> {
    public static final String CLEAN_TWICE = "depth"; //与curpoint一起使用时为定点清扫
    public static final String CLEAN_ONCE = "normal";
    public static final String MODE_SOPT = "curpoint"; //只在当前点作业
    public static final String FORBID_CLEAN = "all"; //区域禁扫禁拖（禁区）
    public static final String FORBID_MOP = "mop"; //区域禁拖
    public static final String FORBID = "forbid"; //禁区

    public int id;
    public String tag;
    public String name;
    public String active;
    public String forbidType;
    public List<List<Integer>> vertexs;
    public String mode;

    /**
     * True only when active is exactly "forbid"; the comparison is case-sensitive and a null
     * active gives false.
     */
    public boolean isForbid() {
        return TextUtils.equals(FORBID, active);
    }

    /**
     * Needs both active "forbid" and forbidType "all", so a forbid area whose forbidType is "mop"
     * returns false here.
     */
    public boolean isForbidClean() {
        if (TextUtils.equals(FORBID, active) && TextUtils.equals(FORBID_CLEAN, forbidType)) {
            return true;
        }
        return false;
    }

    /**
     * Unlike the forbid checks, both strings match ignoring case; a null active or mode gives
     * false.
     */
    public boolean isSpot() {
        return CLEAN_TWICE.equalsIgnoreCase(active) && MODE_SOPT.equalsIgnoreCase(mode);
    }

    @Override
    public String toString() {
        return "Area{" +
                "id=" + id +
                ", tag='" + tag + '\'' +
                ", name='" + name + '\'' +
                ", active='" + active + '\'' +
                ", forbidType=" + forbidType +
                ", vertexs=" + vertexs +
                ", mode='" + mode + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Two areas whose vertices come in a different order still match, because only their
        // bounding rectangles are compared.
        Area area = (Area) o;
        return id == area.id &&
                Objects.equals(forbidType, area.forbidType) &&
                Objects.equals(active, area.active) &&
                Objects.equals(transfromToRect(), area.transfromToRect());
    }

    /**
     * Example: vertexs [[3,5],[1,9],[4,2]] gives left 1, right 4, top 2, bottom 9. Points without
     * exactly two values are skipped, and with no usable point the Rect stays all zero.
     */
    public Rect transfromToRect() {
        Rect rect = new Rect();
        if (vertexs == null || vertexs.isEmpty()) {
            return rect;
        }
        boolean seeded = false;
        for (int i = 0; i < vertexs.size(); i++) {
            List<Integer> list = vertexs.get(i);
            if ( list != null && 2 == list.size()) {
                // The first valid point seeds all four sides so the min/max below start from a real
                // point rather than 0.
                if (!seeded) {
                    seeded = true;
                    rect.left = list.get(0);
                    rect.right = list.get(0);
                    rect.top = list.get(1);
                    rect.bottom = list.get(1);
                }
                rect.left = Math.min(rect.left, list.get(0));
                rect.right = Math.max(rect.right, list.get(0));
                rect.top = Math.min(rect.top, list.get(1));
                rect.bottom = Math.max(rect.bottom, list.get(1));
            }
        }
        return rect;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal areas get equal hashes.
        return Objects.hash(id, active, forbidType, transfromToRect());
    }

    @Override
    public int compareTo(@NonNull Area o) {
        // Orders areas by hash value, not by id or by position on the map.
        return Integer.compare(hashCode(), o.hashCode());
    }
}

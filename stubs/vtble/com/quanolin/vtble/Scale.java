// Stand-in for the vendor VTBLE SDK's scale result types (com.quanolin.vtble.Scale; vendor code, no
// public artifact): ScaleInfo holds what the body metrics calculators write, ScaleUserInfo the user.
package com.quanolin.vtble;

import app.body.metrics.BodyCompositionCalculator.IntRange2;

public class Scale {

    /** One body composition result, under the SDK's obfuscated field names; fields hold what is set. */
    public static class ScaleInfo {
        public int o_3, e, f, a_5, P, J, L, N, b0, c0, d0, f0;
        public double d, h, k, n, p, r, t, v, x, y, B, D, F, H, Q, S, T, U, W, Y, Z, a0;
        public double h0, i0, j0, k0, l0, m0, n0, o0, p0, q0, r0, s0, t0, u0;
        public double[] i, j, l, m, q, s, u, w, z, A, C, E, G, I, K, M, O, R, V, X;
        public IntRange2 e0;
        public String g0;

        /** Body shape; a is its code (the SDK's codes are not known: here the constant's position). */
        public enum a_2 {
            VT_BODY_SHAPE_ERROR, VT_BODY_SHAPE_INVALID, VT_BODY_SHAPE_SLENDER, VT_BODY_SHAPE_LEAN,
            VT_BODY_SHAPE_WELL_BUILT, VT_BODY_SHAPE_SLIM, VT_BODY_SHAPE_FIT, VT_BODY_SHAPE_ATHLETIC,
            VT_BODY_SHAPE_HIDDEN_FAT, VT_BODY_SHAPE_CHUBBY, VT_BODY_SHAPE_BEEFY;
            public final int a = ordinal();
        }

        /** Nutrition state; a is its code (here the constant's position). */
        public enum b {
            VT_NUTRITRUE_STATE_ERROR, VT_NUTRITRUE_STATE_INVALID, VT_NUTRITRUE_STATE_SEVERELY_MALNUTRITION,
            VT_NUTRITRUE_STATE_MODERATE_MALNUTRITION, VT_NUTRITRUE_STATE_MALNUTRITION, VT_NUTRITRUE_STATE_NORMAL,
            VT_NUTRITRUE_STATE_OVERNUTRITION, VT_NUTRITRUE_STATE_SEVERLY_OVERNUTRITION;
            public final int a = ordinal();
        }

        /** Obesity level; a is its code (here the constant's position). */
        public enum c {
            VT_OBESITY_LEVEL_INVALID, VT_OBESITY_LEVEL_LIGHT, VT_OBESITY_LEVEL_NORMAL, VT_OBESITY_LEVEL_OVERWEIGHT,
            VT_OBESITY_LEVEL_MILD, VT_OBESITY_LEVEL_MODERATE, VT_OBESITY_LEVEL_SEVERE;
            public final int a = ordinal();
        }
    }

    /** The user a result is worked out for; setters chain. */
    public static class ScaleUserInfo {
        private double age;
        private int gender;
        private int height;

        public double getAge() {
            return age;
        }

        public ScaleUserInfo setAge(double age) {
            this.age = age;
            return this;
        }

        public int getGender() {
            return gender;
        }

        public ScaleUserInfo setGender(int gender) {
            this.gender = gender;
            return this;
        }

        public int getHeight() {
            return height;
        }

        public ScaleUserInfo setHeight(int height) {
            this.height = height;
            return this;
        }
    }
}

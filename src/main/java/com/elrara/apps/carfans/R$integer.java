package com.elrara.apps.carfans;

public final class R$integer {
        public R$integer() {
        }

        /**
         * This is an id, not the count itself. Read directly, it would give 2131296256. The actual
         * integer is fetched through Resources.getInteger with this id. It lies 196608 below the
         * first view id, 2131492864, so it cannot equal any value in the id class.
         */
        public static final int condition_find_car_tab_cnt = 2131296256;
}

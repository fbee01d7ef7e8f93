// Stand-in for Gson's SqlTypesSupport under the generated name the code calls: a is
// SUPPORTS_SQL_TYPES.
package jg;

import com.google.gson.internal.sql.SqlTypesSupport;

public final class e_2 {
    public static final boolean a = SqlTypesSupport.SUPPORTS_SQL_TYPES;

    private e_2() {}
}

/*
 * Maps JDBC BIT columns to the HSQLDB type boolean and makes construction fail if reading the
 * mapping back does not return boolean.
 */
package util;

import java.sql.Types;

import org.hibernate.dialect.HSQLDialect;

public class MyDialect extends HSQLDialect {

    public MyDialect() {

        super();

        registerColumnType(Types.BIT, "boolean" );

        if ( !"boolean".equals( getTypeName( Types.BIT ) ) ) {

            throw new IllegalStateException( "Failed to register HSQLDialect column type for Types.BIT to \"boolean\"." );

        }

    }

}

/*
 * Three density steps, with level rising from 1 to 3.
 */
package weather;

public enum DensityLevel {
	LIGHT( 1 ), MIDDLE( 2 ),
	HEAVY( 3 );

	public final int level;

	private DensityLevel( int level ) {
		this.level = level;
	}
}

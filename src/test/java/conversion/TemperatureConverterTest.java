/*
 * Both conversions take text and return exactly three decimals: 100 F is 37.777..., expected as
 * 37.778.
 */
package conversion;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TemperatureConverterTest {
	@Test
	public void keepsThreeDecimals() {
		assertEquals(37.778, TemperatureConverter.fahrenheitToCelsius("100"), 0);
		assertEquals(34.222, TemperatureConverter.celsiusToFahrenheit("1.2345"), 0);
	}
}

/*
 * Converts temperature text between Fahrenheit and Celsius, rounding to three decimals; for
 * example, "100" °F gives 37.778.
 */
package conversion;

public class TemperatureConverter {
	
	public static double fahrenheitToCelsius(String inputTemp) {
		double t = (Double.parseDouble(inputTemp) - 32) * 5000 / 9;
		t = Math.round(t);
		t/= 1000;
		
		return t;
	}
	
	public static double celsiusToFahrenheit(String inputTemp) {
		double t = (Double.parseDouble(inputTemp) * 1.8 + 32) * 1000;
		t = Math.round(t);
		t/= 1000;
		
		return t;
	}
}

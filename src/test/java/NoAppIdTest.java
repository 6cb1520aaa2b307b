/*
 * Writes a copy of the JAD without the IA-X-appID line, starts the phone from it, and checks that
 * neither the banner nor loadAds yields an ad.
 */
import static org.junit.Assert.assertNull;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

/**
 * Without IA-X-appID no ad loads, and the screens still work.
 */
public class NoAppIdTest {

	@Test
	public void withoutAppIdLoadAdsReturnsNullAndBannersStayEmpty() throws Exception {
		Path jad = Paths.get("target/noappid.jad");
		List<String> lines = Files.readAllLines(Paths.get(Phone.JAD)).stream()
				.filter(line -> !line.startsWith("IA-X-appID")).collect(Collectors.toList());
		Files.write(jad, lines);
		Phone.start(jad.toString());
		MenuScreen menu = Phone.await(MenuScreen.class);
		// Index 6 is the banner, after the six chapters.
		assertNull(((AdView) menu.get(6)).getImage(0));
		assertNull(AdCanvas.loadAds(Phone.midlet));
	}
}

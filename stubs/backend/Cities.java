// Stand-in data for the app's own backend (see BackendServer): a small table of real cities
// (name, admin area, country code, lat/lon, IANA time zone) that the stand-in searches,
// recommends and locates against. Ids are 1001 + row, so keep rows in place and append new ones.
package backend;

import java.text.Normalizer;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class Cities {

    static final class City {
        final int id;
        final String name, admin, cc, tz;
        final double lat, lon;

        City(int id, String[] f) {
            this.id = id;
            name = f[0];
            admin = f[1];
            cc = f[2];
            lat = Double.parseDouble(f[3]);
            lon = Double.parseDouble(f[4]);
            tz = f[5];
        }

        String country() {
            return new Locale("", cc).getDisplayCountry(Locale.ENGLISH);
        }
    }

    private static final String[] DATA = {
            "New York|New York|US|40.7128|-74.0060|America/New_York",
            "Los Angeles|California|US|34.0522|-118.2437|America/Los_Angeles",
            "Chicago|Illinois|US|41.8781|-87.6298|America/Chicago",
            "Houston|Texas|US|29.7604|-95.3698|America/Chicago",
            "Phoenix|Arizona|US|33.4484|-112.0740|America/Phoenix",
            "Philadelphia|Pennsylvania|US|39.9526|-75.1652|America/New_York",
            "San Antonio|Texas|US|29.4241|-98.4936|America/Chicago",
            "San Diego|California|US|32.7157|-117.1611|America/Los_Angeles",
            "Dallas|Texas|US|32.7767|-96.7970|America/Chicago",
            "San Francisco|California|US|37.7749|-122.4194|America/Los_Angeles",
            "Seattle|Washington|US|47.6062|-122.3321|America/Los_Angeles",
            "Denver|Colorado|US|39.7392|-104.9903|America/Denver",
            "Boston|Massachusetts|US|42.3601|-71.0589|America/New_York",
            "Miami|Florida|US|25.7617|-80.1918|America/New_York",
            "Atlanta|Georgia|US|33.7490|-84.3880|America/New_York",
            "New Orleans|Louisiana|US|29.9511|-90.0715|America/Chicago",
            "Washington|District of Columbia|US|38.9072|-77.0369|America/New_York",
            "Las Vegas|Nevada|US|36.1699|-115.1398|America/Los_Angeles",
            "Minneapolis|Minnesota|US|44.9778|-93.2650|America/Chicago",
            "Anchorage|Alaska|US|61.2181|-149.9003|America/Anchorage",
            "Honolulu|Hawaii|US|21.3069|-157.8583|Pacific/Honolulu",
            "Toronto|Ontario|CA|43.6532|-79.3832|America/Toronto",
            "Vancouver|British Columbia|CA|49.2827|-123.1207|America/Vancouver",
            "Montreal|Quebec|CA|45.5017|-73.5673|America/Toronto",
            "Calgary|Alberta|CA|51.0447|-114.0719|America/Edmonton",
            "Ottawa|Ontario|CA|45.4215|-75.6972|America/Toronto",
            "Mexico City|Ciudad de México|MX|19.4326|-99.1332|America/Mexico_City",
            "Cancún|Quintana Roo|MX|21.1619|-86.8515|America/Cancun",
            "Havana|La Habana|CU|23.1136|-82.3666|America/Havana",
            "San Juan|San Juan|PR|18.4655|-66.1057|America/Puerto_Rico",
            "Kingston|Kingston|JM|17.9712|-76.7936|America/Jamaica",
            "Nassau|New Providence|BS|25.0443|-77.3504|America/Nassau",
            "Panama City|Panamá|PA|8.9824|-79.5199|America/Panama",
            "São Paulo|São Paulo|BR|-23.5505|-46.6333|America/Sao_Paulo",
            "Rio de Janeiro|Rio de Janeiro|BR|-22.9068|-43.1729|America/Sao_Paulo",
            "Buenos Aires|Buenos Aires|AR|-34.6037|-58.3816|America/Argentina/Buenos_Aires",
            "Lima|Lima|PE|-12.0464|-77.0428|America/Lima",
            "Bogotá|Bogotá|CO|4.7110|-74.0721|America/Bogota",
            "Santiago|Santiago Metropolitan|CL|-33.4489|-70.6693|America/Santiago",
            "Caracas|Capital District|VE|10.4806|-66.9036|America/Caracas",
            "London|England|GB|51.5074|-0.1278|Europe/London",
            "Edinburgh|Scotland|GB|55.9533|-3.1883|Europe/London",
            "Dublin|Leinster|IE|53.3498|-6.2603|Europe/Dublin",
            "Paris|Île-de-France|FR|48.8566|2.3522|Europe/Paris",
            "Berlin|Berlin|DE|52.5200|13.4050|Europe/Berlin",
            "Munich|Bavaria|DE|48.1351|11.5820|Europe/Berlin",
            "Madrid|Community of Madrid|ES|40.4168|-3.7038|Europe/Madrid",
            "Barcelona|Catalonia|ES|41.3874|2.1686|Europe/Madrid",
            "Lisbon|Lisbon|PT|38.7223|-9.1393|Europe/Lisbon",
            "Rome|Lazio|IT|41.9028|12.4964|Europe/Rome",
            "Amsterdam|North Holland|NL|52.3676|4.9041|Europe/Amsterdam",
            "Brussels|Brussels|BE|50.8503|4.3517|Europe/Brussels",
            "Vienna|Vienna|AT|48.2082|16.3738|Europe/Vienna",
            "Zurich|Zurich|CH|47.3769|8.5417|Europe/Zurich",
            "Prague|Prague|CZ|50.0755|14.4378|Europe/Prague",
            "Warsaw|Masovia|PL|52.2297|21.0122|Europe/Warsaw",
            "Budapest|Budapest|HU|47.4979|19.0402|Europe/Budapest",
            "Stockholm|Stockholm|SE|59.3293|18.0686|Europe/Stockholm",
            "Oslo|Oslo|NO|59.9139|10.7522|Europe/Oslo",
            "Copenhagen|Capital Region|DK|55.6761|12.5683|Europe/Copenhagen",
            "Helsinki|Uusimaa|FI|60.1699|24.9384|Europe/Helsinki",
            "Athens|Attica|GR|37.9838|23.7275|Europe/Athens",
            "Istanbul|Istanbul|TR|41.0082|28.9784|Europe/Istanbul",
            "Moscow|Moscow|RU|55.7558|37.6173|Europe/Moscow",
            "Saint Petersburg|Saint Petersburg|RU|59.9311|30.3609|Europe/Moscow",
            "Kyiv|Kyiv|UA|50.4501|30.5234|Europe/Kiev",
            "Reykjavik|Capital Region|IS|64.1466|-21.9426|Atlantic/Reykjavik",
            "Cairo|Cairo|EG|30.0444|31.2357|Africa/Cairo",
            "Lagos|Lagos|NG|6.5244|3.3792|Africa/Lagos",
            "Nairobi|Nairobi|KE|-1.2921|36.8219|Africa/Nairobi",
            "Johannesburg|Gauteng|ZA|-26.2041|28.0473|Africa/Johannesburg",
            "Cape Town|Western Cape|ZA|-33.9249|18.4241|Africa/Johannesburg",
            "Casablanca|Casablanca-Settat|MA|33.5731|-7.5898|Africa/Casablanca",
            "Dubai|Dubai|AE|25.2048|55.2708|Asia/Dubai",
            "Riyadh|Riyadh|SA|24.7136|46.6753|Asia/Riyadh",
            "Tehran|Tehran|IR|35.6892|51.3890|Asia/Tehran",
            "Tel Aviv|Tel Aviv|IL|32.0853|34.7818|Asia/Jerusalem",
            "Tokyo|Tokyo|JP|35.6762|139.6503|Asia/Tokyo",
            "Osaka|Osaka|JP|34.6937|135.5023|Asia/Tokyo",
            "Seoul|Seoul|KR|37.5665|126.9780|Asia/Seoul",
            "Beijing|Beijing|CN|39.9042|116.4074|Asia/Shanghai",
            "Shanghai|Shanghai|CN|31.2304|121.4737|Asia/Shanghai",
            "Guangzhou|Guangdong|CN|23.1291|113.2644|Asia/Shanghai",
            "Hong Kong|Hong Kong|HK|22.3193|114.1694|Asia/Hong_Kong",
            "Taipei|Taipei|TW|25.0330|121.5654|Asia/Taipei",
            "Manila|Metro Manila|PH|14.5995|120.9842|Asia/Manila",
            "Bangkok|Bangkok|TH|13.7563|100.5018|Asia/Bangkok",
            "Ho Chi Minh City|Ho Chi Minh City|VN|10.8231|106.6297|Asia/Ho_Chi_Minh",
            "Hanoi|Hanoi|VN|21.0278|105.8342|Asia/Ho_Chi_Minh",
            "Singapore|Singapore|SG|1.3521|103.8198|Asia/Singapore",
            "Kuala Lumpur|Kuala Lumpur|MY|3.1390|101.6869|Asia/Kuala_Lumpur",
            "Jakarta|Jakarta|ID|-6.2088|106.8456|Asia/Jakarta",
            "Mumbai|Maharashtra|IN|19.0760|72.8777|Asia/Kolkata",
            "Delhi|Delhi|IN|28.7041|77.1025|Asia/Kolkata",
            "Bangalore|Karnataka|IN|12.9716|77.5946|Asia/Kolkata",
            "Karachi|Sindh|PK|24.8607|67.0011|Asia/Karachi",
            "Dhaka|Dhaka|BD|23.8103|90.4125|Asia/Dhaka",
            "Sydney|New South Wales|AU|-33.8688|151.2093|Australia/Sydney",
            "Melbourne|Victoria|AU|-37.8136|144.9631|Australia/Melbourne",
            "Perth|Western Australia|AU|-31.9505|115.8605|Australia/Perth",
            "Auckland|Auckland|NZ|-36.8485|174.7633|Pacific/Auckland",
    };

    static final List<City> ALL = new ArrayList<>();

    static {
        for (int i = 0; i < DATA.length; i++) {
            ALL.add(new City(1001 + i, DATA[i].split("\\|")));
        }
    }

    static City byId(long id) {
        int row = (int) (id - 1001);
        return row >= 0 && row < ALL.size() ? ALL.get(row) : null;
    }

    /** Great-circle distance in metres. */
    static double distanceM(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** Cities within maxM metres of the point, nearest first. */
    static List<City> nearest(double lat, double lon, double maxM, int limit) {
        List<City> out = new ArrayList<>();
        for (City c : ALL) {
            if (distanceM(lat, lon, c.lat, c.lon) <= maxM) out.add(c);
        }
        out.sort(Comparator.comparingDouble(c -> distanceM(lat, lon, c.lat, c.lon)));
        return out.size() > limit ? out.subList(0, limit) : out;
    }

    /** The zone of the nearest city within 800 km, else a whole-hour offset from the longitude. */
    static ZoneId zoneAt(double lat, double lon) {
        List<City> near = nearest(lat, lon, 800_000, 1);
        if (!near.isEmpty()) return ZoneId.of(near.get(0).tz);
        return ZoneId.ofOffset("GMT", ZoneOffset.ofHours((int) Math.max(-12, Math.min(14, Math.round(lon / 15)))));
    }

    /** Cities whose name (or admin area, or country) matches the query: exact, then prefix, then contains. */
    static List<City> search(String query) {
        String q = fold(query);
        List<City> out = new ArrayList<>();
        if (q.isEmpty()) return out;
        for (City c : ALL) {
            if (rank(c, q) < 4) out.add(c);
        }
        out.sort(Comparator.comparingInt(c -> rank(c, q)));
        return out;
    }

    private static int rank(City c, String q) {
        String n = fold(c.name);
        if (n.equals(q)) return 0;
        if (n.startsWith(q)) return 1;
        if (n.contains(q)) return 2;
        return fold(c.admin).startsWith(q) || fold(c.country()).startsWith(q) || fold(c.cc).equals(q) ? 3 : 4;
    }

    static String fold(String s) {
        if (s == null) return "";
        return Normalizer.normalize(s.trim(), Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }
}

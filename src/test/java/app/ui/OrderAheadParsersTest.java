package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

public class OrderAheadParsersTest {
	private static JSONObject json(String s) throws Exception {
		return new JSONObject(s.replace('\'', '"'));
	}

	private static List<String> names(List<SelectionMenuItem> items) {
		List<String> out = new ArrayList<>();
		for (SelectionMenuItem p : items) out.add(p.getName());
		return out;
	}

	@Test
	public void parentTakesThePriceRangeOfItsOnlineItems() throws Exception {
		SelectionMenuItem range = MenuItemParser.parse(json("{'price':9,'items':[{'name':'a','price':4.5,'availableOnline':true},"
				+ "{'name':'off','price':1},{'name':'b','price':2,'availableOnline':true},{'name':'c','price':6,'availableOnline':true}]}"), "parent");
		assertEquals(List.of("a", "b", "c"), names(range.getItems()));
		assertEquals(2.0, range.getPrice(), 0);
		assertEquals(6.0, range.getMaxPrice(), 0);

		SelectionMenuItem flat = MenuItemParser.parse(json("{'items':[{'price':3,'availableOnline':true},{'price':3,'availableOnline':true}]}"), "parent");
		assertEquals(3.0, flat.getPrice(), 0);
		assertEquals(0.0, flat.getMaxPrice(), 0);

		SelectionMenuItem offline = MenuItemParser.parse(json("{'price':9,'items':[{'price':1}]}"), "parent");
		assertTrue(offline.getItems().isEmpty());
		assertEquals(9.0, offline.getPrice(), 0);
	}

	@Test
	public void entryKeysFollowItsTypeAndNestedGroupsAreRead() throws Exception {
		JSONObject entry = json("{'frontEndDescription':'E','frontendDescription':'e','availability':[1,'x'],"
				+ "'subItems':[{'name':'s1','availableOnline':true},{'name':'s2'}],"
				+ "'selectionGroups':[{'name':'g','maxQuanity':'3','subItems':[{'name':'opt','selectionGroups':[{'name':'inner'}]}]}]}");
		assertEquals("e", MenuItemParser.parse(entry, "parent").getFrontEndDescription());
		SelectionMenuItem item = MenuItemParser.parse(entry, "item");
		assertEquals("E", item.getFrontEndDescription());
		assertEquals(List.of("s1"), names(item.getSubItems()));
		assertEquals(List.of("1", "0"), item.getAvailability());

		ModifierGroup group = item.getSelectionGroups().get(0);
		assertEquals("3", group.getMaxQuantity());
		assertEquals("", group.getMinQuantity());
		CatalogEntry option = group.getSubItems().get(0);
		assertEquals("opt", option.getName());
		assertEquals("inner", option.getSelectionGroups().get(0).getName());
		assertTrue(option.getSelectionGroups().get(0).getSubItems().isEmpty());
	}

	@Test
	public void menuItemKeepsItsModifierGroups() throws Exception {
		CatalogEntry item = SelectionChoiceParser.parse(json("{'name':'Burger','modifierGroups':['sauces','sides']}"));
		assertEquals(List.of("sauces", "sides"), item.getModifierGroups());
	}

	@Test
	public void loyaltyWithoutRewardsParsesToAnEmptyList() throws Exception {
		Article loyalty = LoyaltyParser.parse(json("{'id':7,'balance':'12','membershipnumber':'M-1'}"));
		assertEquals("M-1", loyalty.getMembershipNumber());
		assertTrue(loyalty.getRewards().isEmpty());
	}
}

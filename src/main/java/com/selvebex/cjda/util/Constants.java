/*
 * Holds the ids of two tools and the fixed text tables that the advice and food detail screens
 * read by row and column position.
 */
package com.selvebex.cjda.util;

public class Constants {

	/** 新加入的工具: 孕妈吐槽, 孕妈看看. Their ids differ from the tool ids of WebViewActivity. */
	public static final Tools TOOLS_YUNMATUCAO = new Tools(100021);
	public static final Tools TOOLS_YUNMAKANKAN = new Tools(100022);

	/*
	 * Living advice: row 0 is {intro}, rows 1 to 4 are {title, content}.
	 */
	public static final String[][] ZYZ_HL = {
			{ "孕期身体变化大，日常护理做得好，妈妈舒服，宝宝也安心。" },
			{ "皮肤护理", "选用温和无刺激的护肤品，少用含激素的化妆品。" },
			{ "乳房护理", "穿宽松透气的棉质内衣，洗澡时用温水清洁乳头。" },
			{ "口腔护理", "早晚刷牙，饭后漱口，孕中期可以看一次牙医。" },
			{ "预防妊娠纹", "控制体重增长，腹部常抹润肤油并轻轻按摩。" } };

	/**
	 * Same shape as ZYZ_HL; row 0 has a single cell, so reading index 1 of it would throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final String[][] ZYZ_WY = {
			{ "孕期新陈代谢旺盛，出汗多，勤洗浴但要注意安全。" },
			{ "水温", "水温保持在38℃左右，过热会影响胎儿发育。" },
			{ "时间", "每次洗浴不超过15分钟，以免头晕缺氧。" },
			{ "方式", "以淋浴为主，不宜盆浴，防止细菌进入阴道。" },
			{ "防滑", "浴室地面铺防滑垫，最好有家人在旁照应。" } };

	/**
	 * Same shape as ZYZ_HL: an intro row, then four title and content pairs.
	 */
	public static final String[][] ZYZ_SM = {
			{ "充足的睡眠能让准妈妈保持好心情，也有利于胎儿生长。" },
			{ "睡眠时间", "每晚睡8至9小时，午间小睡半小时到一小时。" },
			{ "睡姿", "孕中晚期以左侧卧为宜，可减轻子宫对血管的压迫。" },
			{ "枕头", "用孕妇枕托住腹部和腰背，翻身更省力。" },
			{ "睡前习惯", "睡前少喝水，不看刺激的节目，可以泡泡脚。" } };

	/**
	 * Same shape as ZYZ_HL: an intro row, then four title and content pairs.
	 */
	public static final String[][] ZYZ_JB = {
			{ "孕期抵抗力较弱，常见小病要早预防、早就医，不要自行用药。" },
			{ "感冒", "多喝水多休息，发烧超过38.5℃请及时就医。" },
			{ "贫血", "多吃红肉、动物肝脏和深绿色蔬菜，按医嘱补铁。" },
			{ "妊娠高血压", "定期量血压，少吃盐，出现头痛水肿要就医。" },
			{ "妊娠糖尿病", "孕24至28周做糖耐量检查，控制甜食和主食量。" } };

	/*
	 * Food of the three periods: three {title, content} rows each.
	 */
	public static final String[][] ZYZ_YZYS_1 = {
			{ "关键营养", "叶酸，预防胎儿神经管畸形，每天补充0.4毫克。" },
			{ "推荐菜谱", "菠菜炒鸡蛋、番茄牛肉汤、小米粥。" },
			{ "饮食功效", "清淡少油，少食多餐，可以缓解孕吐。" } };

	/**
	 * Second period; it keeps the same three titles in the same order as ZYZ_YZYS_1.
	 */
	public static final String[][] ZYZ_YZYS_2 = {
			{ "关键营养", "钙和铁，帮助宝宝骨骼发育，预防妈妈贫血。" },
			{ "推荐菜谱", "虾皮豆腐、猪肝菠菜汤、清蒸鲈鱼。" },
			{ "饮食功效", "补充优质蛋白，促进胎儿大脑和骨骼生长。" } };

	/**
	 * Third period, opened by the ZYZ_ACTION_YZYS_3 action; same three titles in the same order.
	 */
	public static final String[][] ZYZ_YZYS_3 = {
			{ "关键营养", "DHA和膳食纤维，助力大脑发育，预防便秘。" },
			{ "推荐菜谱", "核桃芝麻糊、芹菜炒香干、冬瓜排骨汤。" },
			{ "饮食功效", "控制热量，少盐消肿，为分娩储备体力。" } };
}

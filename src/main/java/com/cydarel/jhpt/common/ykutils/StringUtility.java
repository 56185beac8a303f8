package com.cydarel.jhpt.common.ykutils;

public class StringUtility
{
	/**
	 * 去除指定char以及其后的字符串
	 * 		
	 * @param inputString
	 * 				原字符串
	 * @param c
	 * 				指定char
	 * @return 截取后的字符串
	 */
	public static String removeCharAndAfter(String inputString, String c)
	{
		int index = -1;

		if(inputString == null)
			return null;
		
		// Only the first occurrence counts. Example: "a-b-c" with "-" gives "a".
		index = inputString.indexOf(c);
		if(index == -1)
			return inputString;
		else
		{
			inputString = inputString.substring(0, index);
			return inputString;
		}
	}
}

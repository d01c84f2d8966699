/*
 * Holds a fixed, ordered table of multi-line text pictures drawn with emoji, box-drawing glyphs
 * and short phrases, each passed through Greeting.of to become one element of a single public
 * static array. The class declares no methods, so callers read the array directly and an entry's
 * position is its only key. The array is built once during class initialization, calling
 * Greeting.of on each literal in source order. An exception thrown by any of those calls would
 * surface as an ExceptionInInitializerError on first use of the class, and no other state is kept.
 */
package app.art;

/**
 * Emoji and text art love messages.
 */
public final class LoveMessages {

    public static final Greeting[] messages = {
        Greeting.of(
                "\n" +
                "     \uD83D\uDD34\uD83D\uDD34     \uD83D\uDD34\uD83D\uDD34\n" +
                "\uD83D\uDD34\uD83D\uDC93\uD83D\uDC93\uD83D\uDD34\uD83D\uDC93\uD83D\uDC93\uD83D\uDD34\n" +
                "\uD83D\uDD34\uD83D\uDC93\uD83D\uDC97\uD83D\uDC93\uD83D\uDC97\uD83D\uDC93\uD83D\uDD34\n" +
                "\uD83D\uDD34\uD83D\uDC93\uD83D\uDC97\uD83D\uDC93\uD83D\uDC97\uD83D\uDC93\uD83D\uDD34\n" +
                "   \uD83D\uDD34\uD83D\uDC93\uD83D\uDC97\uD83D\uDC97\uD83D\uDC93\uD83D\uDD34\n" +
                "      \uD83D\uDD34\uD83D\uDC93\uD83D\uDC97\uD83D\uDC93\uD83D\uDD34\n" +
                "           \uD83D\uDD34\uD83D\uDC93\uD83D\uDD34\n" +
                "                \uD83D\uDD34\n"
                ),
        Greeting.of(
                "\n" +
                "\u2728\u2728\uD83C\uDF1F\uD83C\uDF1F\u2728\u2728\n" +
                "  \uD83D\uDC97Loving you\n" +
                "\uD83C\uDF78\uD83C\uDF78\uD83D\uDC8F\uD83D\uDC8F\uD83C\uDF78\uD83C\uDF78\n" +
                "   Missing you\uD83D\uDC97\n" +
                "   ----\uD83D\uDC66\uD83D\uDC67------\n" +
                "\uD83D\uDE0ASleep tight\uD83D\uDE0A\n" +
                "\uD83D\uDC93\uD83D\uDC93\uD83C\uDF78\uD83C\uDF78\uD83D\uDC93\uD83D\uDC93\n"
                ),
        Greeting.of(
                "\n" +
                "\u2728.\u2022*¨*.¸.\u2022*¨*.¸¸.\u2022*¨`*\u2022 ƸӜƷ\n" +
                "\uD83C\uDF38\uD83C\uDF3A\uD83C\uDF38\uD83C\uDF3A\uD83C\uDF38\uD83C\uDF3A\uD83C\uDF38\uD83C\uDF3A\n" +
                " Sprinkled with love❤\n" +
                "\uD83C\uDF37\uD83C\uDF3B\uD83C\uDF37\uD83C\uDF3B\uD83C\uDF37\uD83C\uDF3B\uD83C\uDF37\uD83C\uDF3B\n" +
                " ¨*.¸.\u2022*¨`*. ¸.\u2022*¨*.¸¸.\u2022*¨`*\u2022.✨\n" +
                "\uD83C\uDF39\uD83C\uDF40\uD83C\uDF39\uD83C\uDF40\uD83C\uDF39\uD83C\uDF40\uD83C\uDF39\uD83C\uDF40\n" +
                "\n"
                ),
        Greeting.of(
                "\n" +
                "✨\uD83D\uDC93\u2728✨\uD83D\uDC93\u2728\n" +
                "\uD83D\uDC93\uD83D\uDC93\uD83D\uDC93\uD83D\uDC93\uD83D\uDC93\uD83D\uDC93\n" +
                "\uD83D\uDC93\uD83D\uDC93\uD83D\uDC93\uD83D\uDC93\uD83D\uDC93\uD83D\uDC93\n" +
                "\uD83D\uDC93\uD83D\uDC93\uD83D\uDC93\uD83D\uDC93\uD83D\uDC93\uD83D\uDC93\n" +
                "✨\uD83D\uDC93\uD83D\uDC93\uD83D\uDC93\uFFFD\uFFFD\uFFFD\uFFFD✨\n" +
                "✨✨\uD83D\uDC93\uD83D\uDC93✨✨\n"
                ),
        Greeting.of(
                "\n" +
                "\uD83C\uDF81LOVELOVELOVE\uD83C\uDF81\n" +
                "\uD83C\uDF81\uD83D\uDE18~\uD83D\uDC8D\uD83D\uDC48\uD83D\uDE0D-\u2764\uD83C\uDF81\n" +
                "\uD83C\uDF81ONLYFOR*YOU*\uD83C\uDF81\n"
                ),
        Greeting.of(
                "\n" +
                "\uD83C\uDF1F\uD83D\uDC97\uD83C\uDF1F\uD83C\uDF1F\uD83C\uDF1F\uD83C\uDF1F\uD83C\uDF1F\n" +
                "\uD83C\uDF1F\uD83D\uDC97\uD83C\uDF1F\uD83C\uDF1F\uD83C\uDF1F\uD83C\uDF1F\uD83C\uDF1F\n" +
                "\uD83C\uDF1F\uD83D\uDC97\uD83C\uDF1F\uD83C\uDF1F\uD83C\uDF1F\uD83C\uDF1F\uD83C\uDF1F\n" +
                "\uD83C\uDF1F\uD83D\uDC97\uD83D\uDC97\uD83D\uDC97 OVE\u2755\n" +
                "\uD83C\uDF1F\uD83C\uDF1F\uD83C\uDF1F\uD83C\uDF1F\uD83C\uDF1F\uD83C\uDF1F\uD83C\uDF1F\n" +
                "\uD83D\uDC97\uD83D\uDC99\uD83D\uDC9C\uD83D\uDC9A\u2764\uD83D\uDC9B\uD83D\uDC93\n"
                ),
        Greeting.of(
                "\n" +
                "\uD83C\uDF89\uD83C\uDF89\uD83C\uDF89\uD83C\uDF89\uD83C\uDF89\uD83C\uDF89\uD83C\uDF89\n" +
                "\uD83C\uDF65\uD83C\uDF88\uD83C\uDF65\uD83C\uDF88\uD83C\uDF65\uD83C\uDF88\uD83C\uDF65\n" +
                "\uD83C\uDF65\uD83C\uDF80\uD83C\uDF80\uD83C\uDF65\uD83C\uDF80\uD83C\uDF80\uD83C\uDF65\n" +
                "\uD83C\uDF80\uD83D\uDC9D\uD83D\uDC97\uD83C\uDF80\uD83D\uDC97\uD83D\uDC9D\uD83C\uDF80\n" +
                "\uD83C\uDF80\uD83D\uDC97\uD83D\uDC7B\uD83D\uDC97\uD83D\uDC7B\uD83D\uDC97\uD83C\uDF80\n" +
                "\uD83C\uDF80\uD83D\uDC9D\uD83C\uDF83\uD83D\uDC7B\uD83C\uDF83\uD83D\uDC9D\uD83C\uDF80\n" +
                "\uD83C\uDF65\uD83C\uDF80\uD83D\uDC97\uD83C\uDF81\uD83D\uDC97\uD83C\uDF80\uD83C\uDF65\n" +
                "\uD83C\uDF88\uD83C\uDF65\uD83C\uDF80\uD83D\uDC9D\uD83C\uDF80\uD83C\uDF65\uD83C\uDF88\n" +
                "\uD83C\uDF65\uD83C\uDF88\uD83C\uDF65\uD83C\uDF80\uD83C\uDF65\uD83C\uDF88\uD83C\uDF65\n" +
                "\uD83C\uDF89\uD83C\uDF89\uD83C\uDF89\uD83C\uDF89\uD83C\uDF89\uD83C\uDF89\uD83C\uDF89\n"
                ),
        Greeting.of(
                "\n" +
                "\uD83D\uDC9B\uD83D\uDC9B\uD83D\uDC9B\uD83D\uDC9B\uD83D\uDC9B\uD83D\uDC9B\uD83D\uDC9B\n" +
                "\uD83D\uDC9B\uD83C\uDF39\uD83C\uDF39\uD83D\uDC9B\uD83C\uDF39\uD83C\uDF39\uD83D\uDC9B\n" +
                "\uD83C\uDF39\uD83D\uDC9B\uD83D\uDC9B\uD83C\uDF39\uD83D\uDC9B\uD83D\uDC9B\uD83C\uDF39\n" +
                "\uD83C\uDF39\uD83D\uDC9B\uD83D\uDC9B\uD83D\uDC9B\uD83D\uDC9B\uD83D\uDC9B\uD83C\uDF39\n" +
                "\uD83D\uDC9B\uD83C\uDF39\uD83D\uDC9B\uD83D\uDC9B\uD83D\uDC9B\uD83C\uDF39\uD83D\uDC9B\n" +
                "\uD83D\uDC9B\uD83D\uDC9B\uD83C\uDF39\uD83D\uDC9B\uD83C\uDF39\uD83D\uDC9B\uD83D\uDC9B\n" +
                "\uD83D\uDC9B\uD83D\uDC9B\uD83D\uDC9B\uD83C\uDF39\uD83D\uDC9B\uD83D\uDC9B\uFFFD\uFFFD\uFFFD\uFFFD\n"
                ),
        Greeting.of(
                "\n" +
                "\uD83D\uDD34\n" +
                "  L=   \uD83D\uDC90 \uD83D\uDD32\n" +
                "  /\\.        \\\\ I\n" +
                "              ㄱㄴ\n" +
                " Take my heart\n"
                ),
        Greeting.of(
                "\n" +
                "✨♥✨\n" +
                "    .'*\n" +
                "     \"。  Just for you\uD83D\uDC9B\n" +
                "        :、  My love\uD83D\uDC97\n" +
                "          *\"+\n" +
                "             ':、 \uD83C\uDFA9\n" +
                "                ＼\uFFFD\uFFFD\uFFFD\uFFFD\n" +
                "                    \uD83C\uDF93\n" +
                "\uD83C\uDF81\uD83C\uDF81\uD83C\uDF81\uD83C\uDF81\uD83C\uDF81\uD83C\uDF81\uD83C\uDF81\n"
                ),
        Greeting.of(
                "\n" +
                "(\\(\\\n" +
                "(=\uD83D\uDC40)~~\uD83C\uDFB6\n" +
                "o(_\")\")\n" +
                "╬❤═╬\uD83C\uDF38\n" +
                "╬═\uD83D\uDC9C╬\uD83C\uDF3A\n" +
                "╬\uD83D\uDC9A═╬\uD83C\uDF40\n" +
                "╬═\uD83D\uDC99╬\uD83C\uDF3B\n" +
                "╬\uD83D\uDC97═╬\uD83C\uDF43\n" +
                "╬═\uD83D\uDC9B╬\uD83C\uDF37\n" +
                "╬❤═╬\uD83D\uDC90\n" +
                "\uD83C\uDF80··´¯`·.¸¸.\uD83C\uDF1FLove\n"
                ),
        Greeting.of(
                "\n" +
                "      \uD83D\uDC66      \uD83D\uDCACI\uD83D\uDC9ADAD\n" +
                " ✌\uD83D\uDC54\uD83D\uDE4F\uD83D\uDC76\n" +
                "      \uD83D\uDC56     \uD83D\uDC5A✌\n" +
                "   \uD83D\uDC5E\uD83D\uDC5E  \uD83D\uDC5F\uD83D\uDC5F\n"
                ),
        Greeting.of(
                "\n" +
                "     ❤❤     ❤❤\n" +
                "❤\uD83C\uDF38\uD83C\uDF38❤\uD83C\uDF38\uD83C\uDF38❤\n" +
                "❤\uD83C\uDF38I\uD83D\uDC97Mom!\uD83C\uDF38❤\n" +
                "     ❤\uD83C\uDF38\uD83C\uDF38\uD83C\uDF38❤\n" +
                "          ❤\uD83C\uDF38❤\n" +
                "               ❤\n"
                ),
        Greeting.of(
                "\n"+
                "\uD83D\uDC37\uD83D\uDC37\uD83D\uDC37\uD83D\uDC37\uD83D\uDC37\uD83D\uDC37\uD83D\uDC37\n"+
                "\uD83D\uDC37\uD83D\uDC37\uD83D\uDC37\uD83D\uDC37\uD83D\uDC37\uD83D\uDC37\uD83D\uDC37\n"+
                "\uD83D\uDC37❤❤\uD83D\uDC37❤❤\uD83D\uDC37\n"+
                "❤❤❤❤❤❤❤\n"+
                "❤❤❤❤❤❤❤\n"+
                "❤❤❤❤❤❤❤\n"+
                "❤❤❤❤❤❤❤\n"+
                "\uD83D\uDC37❤❤❤❤❤\uD83D\uDC37\n"+
                "\uD83D\uDC37\uD83D\uDC37❤❤❤\uD83D\uDC37\uD83D\uDC37\n"+
                "\uD83D\uDC37\uD83D\uDC37\uD83D\uDC37❤\uD83D\uDC37\uD83D\uDC37\uD83D\uDC37\n" +
                "\uD83D\uDC37\uD83D\uDC37\uD83D\uDC37\uD83D\uDC37\uD83D\uDC37\uD83D\uDC37\uD83D\uDC37\n" +
                "\uD83D\uDC37\uD83D\uDC37\uD83D\uDC37\uD83D\uDC37\uD83D\uDC37\uD83D\uDC37\uD83D\uDC37\n"
                ),
        Greeting.of(
                "\n" +
                "\uD83D\uDC98❤❤❤❤❤❤\n" +
                "❤ ╦\uD83D\uDE18╔╗╗╔╔═ ❤\n" +
                "❤ ║****║║║║╠═ ❤\n" +
                "❤ ╩═*╚╝╚╝╚═ ❤\n" +
                "❤❤❤❤❤❤\uD83D\uDC93\n"
                ),
        Greeting.of(
                "\n" +
                "♡ⓛⓞⓥⓔ\uD83C\uDF80ⓨⓞⓤ♡\n" +
                "\uD83C\uDF78\uD83C\uDF78\uD83D\uDE0A\uD83D\uDE0A\uD83D\uDE0A\uD83D\uDE0A\uD83C\uDF78\uD83C\uDF78\n" +
                "\uD83C\uDF78\uD83D\uDE0A\uD83D\uDE0A♥♥\uD83D\uDE0A\uD83D\uDE0A\uD83C\uDF78\n" +
                "\uD83C\uDF78\uD83D\uDE0A\uD83D\uDE0A\uD83D\uDE0A\uD83D\uDE0A\uD83D\uDE0A\uD83D\uDE0A\uD83C\uDF78\n" +
                "\uD83C\uDF78\uD83D\uDE0A\uD83D\uDC82\uD83D\uDE0A\uD83D\uDE0A\uD83D\uDC82\uD83D\uDE0A\uD83C\uDF78\n" +
                "\uD83C\uDF78\uD83D\uDE0A\uD83D\uDE0A\uD83D\uDC82\uD83D\uDC82\uD83D\uDE0A\uD83D\uDE0A\uD83C\uDF78\n" +
                "\uD83C\uDF78\uD83C\uDF78\uD83D\uDE0A\uD83D\uDE0A\uD83D\uDE0A\uD83D\uDE0A\uD83C\uDF78\uD83C\uDF78\n" +
                "\uD83C\uDF78\uD83C\uDF78\uD83C\uDF78\uD83D\uDC49\uD83D\uDC48\uD83C\uDF78\uD83C\uDF78\uD83C\uDF78\n"
                ),
        Greeting.of(
                "\n" +
                "\uD83C\uDF81\uD83C\uDF81\uD83C\uDF81\uD83C\uDF81\uD83C\uDF81\n" +
                "'┏┓┏\uD83C\uDF1F、**\n" +
                "❤┛┃┃。✨\n" +
                "┏\uD83C\uDFB6┃┃.  *+\n" +
                "┃┃*┃┃\"。、\n" +
                "┃┃'┃┗┓ove\n" +
                "┗\uD83C\uDF38┗━┛  you\uD83D\uDE18\n" +
                "\uD83C\uDF81\uD83C\uDF81\uD83C\uDF81\uD83C\uDF81\uD83C\uDF81\n" +
                "\n"
                ),
        Greeting.of(
                "\n" +
                "┌❤\u3000   ┌┐\n" +
                "││\u3000\u3000││\n" +
                "❤└──❤\uD83C\uDF1F\n" +
                "└─┐┌─┘\n" +
                "\uFFFD\uFFFD\uFFFD\uFFFD   └❤\n" +
                "┌❤───\uD83C\uDF1F\n" +
                "│　　　　│\n" +
                "│     ❤┐│\n" +
                "❤　  └┘│\n" +
                "└────❤\n" +
                "┌┐　　┌❤　\n" +
                "││\u3000\u3000││\n" +
                "❤\uD83C\uDF1F\u3000  ││\n" +
                "│└──❤│\n" +
                "└──❤─\uD83C\uDF1F\n" +
                "\uD83D\uDE04ARE MINE\uD83D\uDE04\n"
                ),
        Greeting.of(
                "\n" +
                "ℒℴ\u0475ℯ*¨*• ❤ℒℴ\u0475ℯ*¨*•\n" +
                " ❤ℒℴ\u0475ℯ*¨*• ❤ℒℴ\u0475ℯ*¨*•\n" +
                " ❤ℒℴ\u0475ℯ*¨*• ❤ℒℴ\u0475ℯ*¨*• \n" +
                "❤ℒℴ\u0475ℯ*¨*• ❤ℒℴ\u0475ℯ*¨*• \n" +
                "❤ℒℴ\u0475ℯ*¨*• ❤ℒℴ\u0475ℯ*¨*•\n" +
                " ❤ℒℴ\u0475ℯ*¨*• ❤ℒℴ\u0475ℯ*¨*• ❤\n"
                ),
        Greeting.of(
                "\n" +
                "\uD83D\uDE22\uFFFD\uFFFD\uFFFD\uFFFD\uD83D\uDE22\uD83D\uDE22\uD83D\uDE22\uD83D\uDE22\uD83D\uDE22\n" +
                "\uD83D\uDE22\uD83D\uDC94\uD83D\uDC94\uD83D\uDE22\uD83D\uDC94\uD83D\uDC94\uD83D\uDE22\n" +
                "\uD83D\uDC94\uD83D\uDC94\uD83D\uDC94\uD83D\uDC94\uD83D\uDC94\uD83D\uDC94\uD83D\uDC94\n" +
                "\uD83D\uDC94\uD83D\uDC94\uD83D\uDC94\uD83D\uDC94\uD83D\uDC94\uD83D\uDC94\uD83D\uDC94\n" +
                "\uD83D\uDC94\uD83D\uDC94\uD83D\uDC94\uD83D\uDC94\uD83D\uDC94\uD83D\uDC94\uD83D\uDC94\n" +
                "\uD83D\uDE22\uD83D\uDC94\uD83D\uDC94\uD83D\uDC94\uD83D\uDC94\uD83D\uDC94\uD83D\uDE22\n" +
                "\uD83D\uDE22\uD83D\uDE22\uD83D\uDC94\uD83D\uDC94\uD83D\uDC94\uD83D\uDE22\uD83D\uDE22\n" +
                "\uD83D\uDE22\uD83D\uDE22\uD83D\uDE22\uD83D\uDC94\uD83D\uDE22\uD83D\uDE22\uD83D\uDE22\n" +
                "you heartless boy.\n"
                ),
        Greeting.of(
                "\n" +
                "☁☁☁☁☁☁☁\n" +
                "☁❤❤☁❤❤☁\n" +
                "❤❤❤❤❤❤❤\n" +
                "❤❤❤❤❤❤❤\n" +
                "❤❤❤❤❤❤❤\n" +
                "☁❤❤❤❤❤☁\n" +
                "☁☁❤❤❤☁☁\n" +
                "☁☁☁❤☁☁☁\n" +
                "。        /\n" +
                " \uD83C\uDF1F。/\n" +
                "       /　☁\n" +
                "     /\n" +
                "   (　　＋\uD83C\uDF1F\n" +
                "    ＼　　☁☁。\n" +
                "       ＼\n" +
                " ☁　  )\n" +
                "           /\n" +
                "\uD83C\uDF1F。 /            ☁\n" +
                "      /\u3000\u3000\n" +
                "    (\u3000\u3000\uFF0B\uD83C\uDF1F\n" +
                "     ❤\n" +
                "       ＼\uD83D\uDE04/\n" +
                "           \uD83D\uDC57\n" +
                "            | |         \uD83D\uDC11\uD83D\uDC11\n" +
                "\uD83C\uDF43\uD83C\uDF43\uD83C\uDF43\uD83C\uDF43\uD83C\uDF43\uD83C\uDF43\uD83C\uDF43\uD83C\uDF43\n"
                ),
        Greeting.of(
                "\n" +
                "\uD83C\uDF78❤❤\uD83C\uDF78❤❤\uD83C\uDF78\n" +
                "❤\uD83C\uDF81❤❤❤❤❤\n" +
                "❤\uD83C\uDF81❤❤❤❤❤\n" +
                "\uD83C\uDF78\uD83C\uDF81❤❤❤❤\uD83C\uDF78\n" +
                "\uD83C\uDF78\uD83C\uDF81\uD83C\uDF81\uD83C\uDF81❤\uD83C\uDF78\uD83C\uDF78\n" +
                "\uD83C\uDF78\uD83C\uDF78\uD83C\uDF78❤\uD83C\uDF78\uD83C\uDF78\uD83C\uDF78\n" +
                "\uD83C\uDF78\uD83D\uDC97\uD83D\uDC97\uD83C\uDF78\uD83D\uDC97\uD83D\uDC97\uD83C\uDF78\n" +
                "\uD83D\uDC97\uD83D\uDC97\uD83D\uDC97\uD83D\uDC97\uD83D\uDE0D\uD83D\uDE0D\uD83D\uDE0D\n" +
                "\uD83D\uDC97\uD83D\uDC97\uD83D\uDC97\uD83D\uDC97\uD83D\uDE0D\uD83D\uDC97\uD83D\uDE0D\n" +
                "\uD83C\uDF78\uD83D\uDC97\uD83D\uDC97\uD83D\uDC97\uD83D\uDE0D\uD83D\uDC97\uD83D\uDE0D\n" +
                "\uD83C\uDF78\uD83C\uDF78\uD83D\uDC97\uD83D\uDC97\uD83D\uDE0D\uD83D\uDE0D\uD83D\uDE0D\n" +
                "\uD83C\uDF78\uD83C\uDF78\uD83C\uDF78\uD83D\uDC97\uD83C\uDF78\uD83C\uDF78\uD83C\uDF78\n" +
                "\uD83C\uDF78\uD83D\uDC9C\uD83D\uDC9C\uD83C\uDF78\uD83D\uDC9C\uD83D\uDC9C\uD83C\uDF78\n" +
                "\uD83D\uDC9C\uD83D\uDC9C\uD83D\uDC9C\uD83D\uDC9C\uD83D\uDC9C\uD83D\uDC9C\uD83D\uDC9C\n" +
                "\uD83D\uDC9C\uD83C\uDF39\uD83D\uDC9C\uD83C\uDF39\uD83D\uDC9C\uD83D\uDC9C\uD83D\uDC9C\n" +
                "\uD83C\uDF78\uD83C\uDF39\uD83D\uDC9C\uD83C\uDF39\uD83D\uDC9C\uD83D\uDC9C\uD83C\uDF78\n" +
                "\uD83C\uDF78\uD83C\uDF39\uD83D\uDC9C\uD83C\uDF39\uD83D\uDC9C\uD83C\uDF78\uD83C\uDF78\n" +
                "\uD83C\uDF78\uD83C\uDF78\uD83C\uDF39\uD83D\uDC9C\uD83C\uDF78\uD83C\uDF78\uD83C\uDF78\n" +
                "\uD83C\uDF78\uD83D\uDC9B\uD83D\uDC9B\uD83C\uDF78\uD83D\uDC9B\uD83D\uDC9B\uD83C\uDF78\n" +
                "\uD83D\uDC9B\uD83D\uDC9B\uD83D\uDC9B\uD83D\uDC44\uD83D\uDC44\uD83D\uDC44\uD83D\uDC9B\n" +
                "\uD83D\uDC9B\uD83D\uDC9B\uD83D\uDC9B\uD83D\uDC44\uD83D\uDC9B\uD83D\uDC9B\uD83D\uDC9B\n" +
                "\uD83C\uDF78\uD83D\uDC9B\uD83D\uDC9B\uD83D\uDC44\uD83D\uDC44\uD83D\uDC44\uD83C\uDF78\n" +
                "\uD83C\uDF78\uD83C\uDF78\uD83D\uDC9B\uD83D\uDC44\uD83D\uDC9B\uD83C\uDF78\uD83C\uDF78\n" +
                "\uD83C\uDF78\uD83C\uDF78\uD83C\uDF78\uD83D\uDC44\uD83D\uDC44\uD83D\uDC44\uD83C\uDF78\n"
        ),
        Greeting.of(
                "\n" +
                "✨ /■ ■ ■\\~\uD83C\uDFB6\n" +
                "    |  ❤ ❤   |    ✨\n" +
                "    |     \uD83D\uDC43     \uD83D\uDC42\n" +
                "✨ \\＿\uFFFD\uFFFD\uFFFD\uFFFD＿/\n" +
                "*I'm Fallin in LOVE*\n" +
                "\uD83D\uDC98\uD83D\uDC93\uD83D\uDC8F\uD83C\uDF89\uD83D\uDC91\uD83D\uDC9D\uD83D\uDC97\n" +
                "ILuvYOU\uD83C\uDF39xoxo\uD83D\uDE18\n"
                ),
        Greeting.of(
                "\n" +
                "morning my sunshine girl,\n" +
                "Have a good day :)\n" +
                "        \uD83C\uDF37      \uD83C\uDF37\n" +
                "     \uD83C\uDF37  \uD83C\uDF37\uD83C\uDF37 \uD83C\uDF37\n" +
                "  \uD83C\uDF37    ✨\uD83C\uDF37     \uD83C\uDF37         \n" +
                "\uD83C\uDF37        ✨\uD83C\uDF37     \uD83C\uDF37  \n" +
                "\uD83C\uDF37       ✨\uD83C\uDF37      \uD83C\uDF37  \n" +
                "   \uD83C\uDF37 ✨\uD83C\uDF37\uD83C\uDF37 \uD83C\uDF37 \n" +
                "        \uD83C\uDF37 \uD83C\uDF37 \uD83C\uDF37   \uD83C\uDF43\n" +
                "  \uD83C\uDF43\uD83C\uDF43  \uD83C\uDF35   \uD83C\uDF43\uD83C\uDF43\n" +
                "         \uD83C\uDF43\uD83C\uDF35\uD83C\uDF43\uD83C\uDF43\n" +
                "  ______\uD83C\uDF35______\n" +
                " [\uD83C\uDD7E\uD83C\uDD7E\uD83C\uDD7E\uD83C\uDD7E\uD83C\uDD7E\uD83C\uDD7E]\n" +
                "   \\✴✴✴✴✴/\n" +
                "     \\✴✴✴✴/\n" +
                "       \\✴✴✴/\n" +
                "         \uFFE3\uFFE3\uFFE3\n"
                ),
        Greeting.of(
                "\n" +
                "\uD83D\uDC8B\uD83C\uDF93\uD83C\uDF93\uD83C\uDF93\uD83C\uDF93\uD83C\uDF93\uD83C\uDF93\uD83D\uDC8B\n" +
                "\uD83C\uDF93\uD83C\uDF93\uD83C\uDF92\uD83C\uDF93\uD83C\uDF93\uD83C\uDF92\uD83C\uDF93\uD83C\uDF93\n" +
                "\uD83C\uDF93\uD83C\uDF92\uD83C\uDF92\uD83C\uDF92\uD83C\uDF92\uD83C\uDF92\uD83C\uDF92\uD83C\uDF93\n" +
                "\uD83C\uDF92\uD83C\uDF92\uD83C\uDF92\uD83C\uDF92\uD83C\uDF92\uD83C\uDF92\uD83C\uDF92\uD83C\uDF92\n" +
                "\uD83C\uDF93\uD83C\uDF92\uD83C\uDF92\uD83C\uDF92\uD83C\uDF92\uD83C\uDF92\uD83C\uDF92\uD83C\uDF93\n" +
                "\uD83C\uDF93\uD83C\uDF93\uD83C\uDF93\uD83C\uDF92\uD83C\uDF92\uD83C\uDF93\uD83C\uDF93\uD83C\uDF93\n" +
                "\uD83D\uDC8B\uD83C\uDF93\uD83C\uDF93\uD83C\uDF93\uD83C\uDF93\uD83C\uDF93\uD83C\uDF93\uD83D\uDC8B\n" +
                "❤❤KISS\uFFFD\uFFFD\uFFFD\uFFFDME\uFFFD\uFFFD\uFFFD❤\n"
                ),
    };
}

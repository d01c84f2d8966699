/*
 * Implements a calculator panel inside the keyboard. setOnKeyboardActionListener must run after
 * the layout is inflated and before any click: it reads bottomPadding, background and textColor,
 * looks up the child views into the public fields and routes each key's click to onClick. onClick
 * animates the key, notifies the callback, then uses the view id to append text, clear, delete,
 * take a percentage, evaluate or commit the result. appendInput, calculate and the percentage
 * branch share the expression text, which shows ÷ and x and is turned back into / and * before
 * ExpressionEvaluator sees it. Tapping the result display sends its text to the keyboard through
 * resultListener.
 */
package mm.kst.keyboard.myanmar.kstkeyboardui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import callback.CalculatorCallback;

import expression.EvalArgument;
import expression.ExpressionEvaluator;

import listener.CloseClickListener;
import listener.ResultListener;


import util.StringUtils;

import navbar.NavBarUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mm.kst.keyboard.myanmar.KstKeyboard;
import mm.kst.keyboard.myanmar.R;
import mm.kst.keyboard.myanmar.kstui.view.RialTextView;

import keyboard.KeyboardActionView;
import keyboard.KeyboardResultSender;

import action.KeyboardActionListener;

public class CalculatorView extends LinearLayout
        implements KeyboardActionView, View.OnClickListener {

    /**
     * The key fields stay null until setOnKeyboardActionListener looks them up, so nothing may
     * touch them before that call.
     */
    public TextView sevenButton;
    public TextView eightButton;
    public TextView nineButton;

    public TextView zeroButton;
    public TextView oneButton;
    public TextView twoButton;
    public TextView threeButton;
    public TextView fourButton;
    public TextView fiveButton;
    public TextView sixButton;

    public TextView equalsButton;
    public TextView dotButton;

    public TextView clearButton;
    public TextView backspaceButton;

    public TextView plusButton;
    public TextView minusButton;
    public TextView multiplyButton;
    public TextView mul100Button;
    public TextView divideButton;
    public TextView percentageButton;

    /**
     * expressionDisplay holds the typed expression in display form (÷ and x). resultDisplay holds
     * the last value that calculate or the percentage key produced, and it is itself clickable to
     * commit that value.
     */
    public RialTextView resultDisplay;
    public RialTextView expressionDisplay;

    /**
     * Optional. It is told about every click, and if that notification throws it is reset to
     * states false and both values 0.
     */
    public CalculatorCallback callback;

    /**
     * Read only in setOnKeyboardActionListener, so they must be set before it. bottomPadding is
     * added to this view's bottom padding and passed with background to the close listener;
     * background is also put on each key container.
     */
    public int bottomPadding;
    public Drawable background;

    /**
     * Applied to every key and both displays. The close icon is tinted with its default color only
     * when it is non-null.
     */
    public ColorStateList textColor;

    /**
     * Set through setOnClickedListener. The result-commit branch of onClick casts it to
     * KeyboardResultSender to reach the keyboard.
     */
    public ResultListener resultListener;

    /**
     * Child views are not looked up here; setOnKeyboardActionListener does that once the layout
     * exists.
     */
    public CalculatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Wires the inflated layout. It has to run before any click, because onClick, appendInput and
     * calculate all use the display fields it fills.
     */
    @Override
    public void setOnKeyboardActionListener(KeyboardActionListener listener) {
        final CloseClickListener closeClickListener = new CloseClickListener(listener, bottomPadding, background);
        // The padding is added on top of the current value, so each further call grows the bottom
        // padding by bottomPadding again.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom()+bottomPadding);

        //--Set their accurate Background Size
        findViewById(R.id.revtool).setBackground(background);
        findViewById(R.id.zeror).setBackground(background);
        findViewById(R.id.oner).setBackground(background);
        findViewById(R.id.twor).setBackground(background);
        findViewById(R.id.threer).setBackground(background);
        findViewById(R.id.fourr).setBackground(background);
        findViewById(R.id.fiver).setBackground(background);
        findViewById(R.id.sixr).setBackground(background);
        findViewById(R.id.sevenr).setBackground(background);
        findViewById(R.id.eightr).setBackground(background);
        findViewById(R.id.niner).setBackground(background);
        findViewById(R.id.dotr).setBackground(background);
        findViewById(R.id.clearr).setBackground(background);
        findViewById(R.id.backspacer).setBackground(background);
        findViewById(R.id.plusr).setBackground(background);
        findViewById(R.id.minusr).setBackground(background);
        findViewById(R.id.multiplyr).setBackground(background);
        findViewById(R.id.mul100timesr).setBackground(background);
        findViewById(R.id.divider).setBackground(background);
        findViewById(R.id.percentager).setBackground(background);

        // close button
        findViewById(R.id.ecloses).setOnClickListener(closeClickListener);
        // The close view is cast to ImageView for tinting. Only textColor's default color is used,
        // so its other states have no effect on the icon.
        ImageView imageView = (ImageView)findViewById(R.id.ecloses);
        if (textColor != null) {
            imageView.setColorFilter(textColor.getDefaultColor());
        }

        // define the buttons
        resultDisplay = findViewById(R.id.out);
        expressionDisplay = findViewById(R.id.exp);

        zeroButton = findViewById(R.id.zero);
        oneButton = findViewById(R.id.one);
        twoButton = findViewById(R.id.two);
        threeButton = findViewById(R.id.three);
        fourButton = findViewById(R.id.four);
        fiveButton = findViewById(R.id.five);
        sixButton = findViewById(R.id.six);

        sevenButton = findViewById(R.id.seven);
        eightButton = findViewById(R.id.eight);
        nineButton = findViewById(R.id.nine);

        equalsButton = findViewById(R.id.equals);
        dotButton = findViewById(R.id.dot);

        clearButton = findViewById(R.id.clear);
        backspaceButton = findViewById(R.id.backspace);

        plusButton = findViewById(R.id.plus);
        minusButton = findViewById(R.id.minus);
        multiplyButton = findViewById(R.id.multiply);
        mul100Button = findViewById(R.id.mul100times);
        divideButton = findViewById(R.id.divide);
        percentageButton = findViewById(R.id.percentage);

        // merge them with the event listener

        zeroButton.setOnClickListener(this);
        oneButton.setOnClickListener(this);
        twoButton.setOnClickListener(this);
        threeButton.setOnClickListener(this);
        fourButton.setOnClickListener(this);
        fiveButton.setOnClickListener(this);
        sixButton.setOnClickListener(this);
        sevenButton.setOnClickListener(this);
        eightButton.setOnClickListener(this);
        nineButton.setOnClickListener(this);

        equalsButton.setOnClickListener(this);
        dotButton.setOnClickListener(this);

        clearButton.setOnClickListener(this);
        backspaceButton.setOnClickListener(this);

        plusButton.setOnClickListener(this);
        minusButton.setOnClickListener(this);
        multiplyButton.setOnClickListener(this);
        mul100Button.setOnClickListener(this);
        divideButton.setOnClickListener(this);
        percentageButton.setOnClickListener(this);
        // The result display shares the same handler; its id (out) selects the commit branch in
        // onClick.
        resultDisplay.setOnClickListener(this);

        // Colors are set only after the lookups above, since the fields are null until assigned.
        resultDisplay.setTextColor(textColor);
        expressionDisplay.setTextColor(textColor);
        zeroButton.setTextColor(textColor);
        oneButton.setTextColor(textColor);
        twoButton.setTextColor(textColor);
        threeButton.setTextColor(textColor);
        fourButton.setTextColor(textColor);
        fiveButton.setTextColor(textColor);
        sixButton.setTextColor(textColor);
        sevenButton.setTextColor(textColor);
        eightButton.setTextColor(textColor);
        nineButton.setTextColor(textColor);
        equalsButton.setTextColor(textColor);
        dotButton.setTextColor(textColor);
        clearButton.setTextColor(textColor);
        backspaceButton.setTextColor(textColor);
        plusButton.setTextColor(textColor);
        minusButton.setTextColor(textColor);
        multiplyButton.setTextColor(textColor);
        mul100Button.setTextColor(textColor);
        divideButton.setTextColor(textColor);
        percentageButton.setTextColor(textColor);

    }

    /**
     * One handler serves every key, and the view id picks the action. The expression text is read
     * once before the switch, so the backspace, hundred and percentage branches all work on the
     * text as it was when the key was pressed.
     */
    @Override
    public final void onClick(View notUse) {

        Animation startAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.emoji);
        // button action.

        notUse.startAnimation(startAnimation);

        // A throwing callback does not stop the click: it is reset and the key's action below
        // still runs.
        try {
            if(null!=callback) {
                callback.onKeyPressed();
            }
        } catch (Exception e) {
            if (null != callback) {
                int level = NavBarUtils.level;
                synchronized (NavBarUtils.class) {
                }

                callback.setStates(false, false);
                callback.setFirstValue(0);
                callback.setSecondValue(0);
            }
        }

        final int id=notUse.getId();

        final String input = expressionDisplay.getText().toString();


        switch (id) {

            // numbers
            case R.id.zero:
                appendInput("0");
                break;

            case R.id.one:
                appendInput("1");
                break;

            case R.id.two:
                appendInput("2");
                break;

            case R.id.three:
                appendInput("3");
                break;

            case R.id.four:
                appendInput("4");
                break;

            case R.id.five:
                appendInput("5");
                break;

            case R.id.six:
                appendInput("6");
                break;

            case R.id.seven:
                appendInput("7");
                break;

            case R.id.eight:
                appendInput("8");
                break;

            case R.id.nine:
                appendInput("9");
                break;

            // equals

            case R.id.equals:
                calculate();
                break;

            case R.id.dot:
                appendInput(".");
                break;

            // clear and backspace

            case R.id.clear:
                expressionDisplay.setText("");
                resultDisplay.setText("");
                break;

            // Drops the last character, then re-evaluates. For example, "12+3" becomes "12+", and
            // because calculate skips text that ends in an operator, the result display keeps 15.
            // With one character left, both displays are emptied; on empty input nothing happens.
            case R.id.backspace: {

                final int length = input.length();

                if (length < 1) break;

                if (length == 1) {
                    expressionDisplay.setText("");
                    resultDisplay.setText("");
                    calculate();
                    break;
                }
                expressionDisplay.setText(input.substring(0, length - 1));
                calculate();

                break;
            }
            // computation


            case R.id.plus:
                appendInput("+");
                break;

            case R.id.minus:
                appendInput("-");
                break;

            case R.id.multiply:
                appendInput("*");
                break;

            // Appends two zeros, but only after some input, so "5" becomes "500". Because "00"
            // contains no symbol, the symbol check in appendInput never blocks it.
            case R.id.mul100times:
                if(!input.equals("")) {
                    appendInput("00");
                }
                break;

            case R.id.divide:
                appendInput("/");
                break;

            // Replaces the whole expression with its value divided by 100. Nothing happens when
            // the input is empty or ends in an operator, dot or other listed symbol.
            case R.id.percentage: {

                if (input.equals("")) {
                    return;
                } else {

                    // The ÷→/ and x→* swaps keep the length, so input.length() - 1 still indexes
                    // the last character.
                    final String lastLetter = String.valueOf(input.replace("÷", "/").replace("x", "*").charAt(input.length() - 1));
                    final Pattern special = Pattern.compile(
                            "[$&+,:;=\\\\?@#|/'<>.^*()%!-]");
                    Matcher hasSpecial = special.matcher(lastLetter);

                    if (!hasSpecial.find()) { //not Contains special characters
                        final String normalExpression = input.replace("÷", "/").replace("x", "*");
                        // The expression is wrapped in parentheses before dividing, so 50+25 gives
                        // (50+25)/100 = 0.75 rather than 50+25/100. Unlike calculate, the fraction
                        // is kept.
                        String result = String.valueOf(new ExpressionEvaluator(StringUtils.concat("(", normalExpression, ")/100"), new EvalArgument[0]).evaluate());

                        //if dot 0
                        if (result.endsWith(".0")) {
                            // For example, 200 gives (200)/100 = 2.0, which is shown as "2".
                            result = result.substring(0, result.length() - 2);
                        }
                            //set text without dot 0
                            expressionDisplay.setText(result);
                            resultDisplay.setText(result);

                    }
                }

                break;
            }

            // Commits the shown result to the keyboard. Text that parses as an int is grouped in
            // threes with the default locale's grouping separator, so 1234567 becomes 1,234,567
            // where that separator is a comma. Other text, such as 3E9, is committed as is.
            case R.id.out: {
                // write text to display

                if(!resultDisplay.getText().toString().isEmpty()) {
                    String resultText = resultDisplay.getText().toString();
                    // If resultListener is null, is not a KeyboardResultSender, or its inputHelper
                    // is not a KstKeyboard, the outer catch absorbs the error and nothing is
                    // committed.
                    KeyboardResultSender sender = (KeyboardResultSender) resultListener;
                    try {
                        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                        symbols.setDecimalSeparator(',');
                        String formatted;
                        try {
                            formatted = new DecimalFormat("###,###,###,###", symbols).format(Integer.parseInt(resultText));
                        } catch (NumberFormatException e) {
                            formatted = resultText;
                        }
                        ((KstKeyboard) sender.inputHelper).commitText(null, formatted);
                    } catch (Exception e) {
                    }
                }
                break;
            }
        }
    }

    /**
     * Appends a key's text and re-evaluates. Symbols are refused on empty input and right after
     * another symbol: "5+" followed by "*" stays "5+", "1." followed by "." stays "1.", and a
     * leading "-" is not accepted.
     */
    public final void appendInput(String text) {
        // The current text is converted to display form first, so the appended text uses the same
        // symbols. The last character is checked in / and * form.
        String expression = expressionDisplay.getText().toString().replace("/", "÷").replace("*", "x");

        //check restrictive for unlimited symbols

        if (Pattern.compile("[$&+,:;=\\\\?@#|/'<>.^*()%!-]").matcher(text).find()) {

            if (expression.equals("")) {
                return;
            }

            // The last character is checked in / and * form so that the same symbol pattern covers
            // stored ÷ and x.
            final String lastLetter = String.valueOf(expression.replace("÷", "/").replace("x", "*").charAt(expression.length() - 1));
            final Pattern special = Pattern.compile(
                    "[$&+,:;=\\\\?@#|/'<>.^*()%!-]");
            Matcher hasSpecial = special.matcher(lastLetter);

            if (hasSpecial.find()) { //Contains special characters
                return;
            }
        }



        text = text.replace("/", "÷").replace("*", "x"); //+output display
        expressionDisplay.setText(expression + text);
        //-- calculate
        calculate();
    }

    /**
     * Evaluates the expression and shows its integer part, cut toward zero: 7/2 = 3.5 shows "3"
     * and -7/2 shows "-3". Empty text, a lone dot, or text ending in a symbol is skipped, so the
     * previous result stays on screen.
     */
    public final void calculate() {

        final String result;
        // Every x and ÷ in the displayed text is turned back into the * and / that
        // ExpressionEvaluator receives.
        String text = expressionDisplay.getText().toString().replace("÷", "/").replace("x", "*");
        if (!text.equals("") && !text.equals(".")) {

            final String lastLetter = String.valueOf(text.charAt(text.length() - 1));
            final Pattern special = Pattern.compile(
                    "[$&+,:;=\\\\?@#|/'<>.^*()%!-]");
            Matcher hasSpecial = special.matcher(lastLetter);

            if (!hasSpecial.find()) { //not Contains special characters
                int round;
                {
                    final double resultDouble = new ExpressionEvaluator(text, new EvalArgument[0]).evaluate();
                    round = (int) resultDouble;
                    // A value at or beyond the int maximum or minimum saturates the cast. In
                    // that case the double's own text is shown, so 3.0E9 displays as "3E9".
                    if (round == 2147483647 || round == -2147483648) {
                        result = String.valueOf(resultDouble).replaceAll("\\.0(?=E|$)", "");
                    } else {
                        // Inside the int range the truncated value is shown, so 12.9 displays as
                        // "12".
                        result = String.valueOf(round).replace(".0", "");
                    }
                }
                resultDisplay.setText(result);
            }
        }
    }

    /**
     * Stores the listener that the result display's click uses. onClick expects it to be a
     * KeyboardResultSender whose inputHelper is a KstKeyboard.
     */
    public void setOnClickedListener(ResultListener listener) {
        resultListener = listener;
    }
}

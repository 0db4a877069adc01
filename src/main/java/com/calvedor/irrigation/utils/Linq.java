/*
 * Wraps a list to offer chained query operations: where, select and orderBy build new lists, while
 * skip and take return subList views that share the list they came from. from(List) wraps the
 * caller's list without copying, so toList on an unchained Linq returns that same list, and edits
 * through any of them show in the others.
 */
package com.calvedor.irrigation.utils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

// 模仿C#的Linq工具类
public class Linq<T> {
    private List<T> collection;

    private Linq(List<T> collection) {
        this.collection = collection;
    }

    // 静态方法from，根据传入的集合创建Linq对象
    public static <T> Linq<T> from(List<T> collection) {
        return new Linq<>(collection);
    }

    /**
     * The array's elements are copied into a new ArrayList, so later changes to the array do not
     * reach this Linq.
     */
    public static <T>Linq<T> from(T[] collection){
        List<T> list = new ArrayList<>();
        for (T item: collection)
            list.add(item);
        return new Linq<>(list);
    }

    // where方法，根据传入的条件表达式对集合进行过滤
    public Linq<T> where(Predicate<T> predicate) {
        List<T> filteredList = collection.stream().filter(predicate).collect(Collectors.toList());
        return new Linq<>(filteredList);
    }

    // select方法，对集合中的元素进行映射/投影
    public <R> Linq<R> select(Function<T, R> mapper) {
        List<R> mappedList = collection.stream().map(mapper).collect(Collectors.toList());
        return new Linq<>(mappedList);
    }

    // orderBy方法，根据传入的比较器对集合进行排序
    public Linq<T> orderBy(Comparator<T> comparator) {
        // Sorting a copy leaves the source list's order untouched; List.sort is stable, so equal
        // elements keep their input order.
        List<T> sortedList = new ArrayList<>(collection);
        sortedList.sort(comparator);
        return new Linq<>(sortedList);
    }

    // orderByWithBool
    public Linq<T> orderBy(BiPredicate<T,T> comparator) {
        List<T> sortedList = new ArrayList<>(collection);
        // 将 BiPredicate 转换为 Comparator
        Comparator<T> comparatorImpl = (T o1, T o2) -> Boolean.compare(comparator.test(o2, o1), comparator.test(o1, o2));
        // 使用转换后的 Comparator 对列表进行排序
        sortedList.sort(comparatorImpl);
        return new Linq<>(sortedList);
    }

    // BiPredicate 接口定义
    public interface BiPredicate<T, U> {
        /**
         * Evaluates this predicate on the given arguments.
         *
         * @param t the first input argument
         * @param u the second input argument
         * @return {@code true} if the input arguments match the predicate,
         * otherwise {@code false}
         */
        boolean test(T t, U u);
    }

    // firstOrDefault方法，返回集合中的第一个元素，如果集合为空则返回默认值
    public T firstOrDefault() {
        // A null element at the front looks the same as an empty list, since both return null.
        return collection.isEmpty() ? null : collection.get(0);
    }

    // firstOrDefault方法，返回集合中第一个满足条件的元素，如果不存在则返回默认值
    public T firstOrDefault(Predicate<T> predicate) {
        return where(predicate).firstOrDefault();
    }

    // lastOrDefault方法，返回集合中的最后一个元素，如果集合为空则返回默认值
    public T lastOrDerfault() {
        return collection.isEmpty() ? null : collection.get(collection.size() - 1);
    }

    // lastOrDefault方法，返回集合中最后一个满足条件的元素，如果不存在则返回默认值
    public T lastOrDerfault(Predicate<T> predicate) {
        return where(predicate).lastOrDerfault();
    }

    // skip方法，返回集合中除去前n个元素的剩余元素
    public Linq<T> skip(int n) {
        // n must be between 0 and the size, or subList throws IndexOutOfBoundsException.
        return new Linq<>(collection.subList(n, collection.size()));
    }

    // take方法，返回集合中前n个元素
    public Linq<T> take(int n) {
        // n above the size is clamped, so take(10) on three items returns all three, but a
        // negative n throws.
        return new Linq<>(collection.subList(0, Math.min(n, collection.size())));
    }

    // toList方法，返回最终的集合结果
    public List<T> toList() {
        return collection;
    }
}
